// Stand-in for a kotlin-reflect internal (a deserializer holding components a and name table b)
// that TaskDispatcher's reflection cases call; only the members called.
package g5;

public class y {
    public Object a;
    public Object b;
}
