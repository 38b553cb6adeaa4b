/*
 * Declares both directions of the JSON conversion; an implementation must supply parse and
 * serialize together.
 */
package async.promise;

/**
 * Turns JSON text into a JSON item and back; each answers a Maybe of the result or its error.
 */
public interface JsonSerializer {

    Maybe parse(String text);

    Maybe serialize(ParamValue item);
}
