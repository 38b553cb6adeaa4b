package ig;

/**
 * Kotlin's function-adapter marker (a SAM object made from a function reference) under the name
 * the code implements.
 */
public interface f_2 {
}
