// Stand-in for a kotlin-reflect internal (the annotations object createDescriptor returns)
// that TaskDispatcher's reflection cases call; only the members called.
package eh;

public class z_2 {
}
