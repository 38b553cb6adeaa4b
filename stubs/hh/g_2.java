// Stand-in for a kotlin-reflect internal (a type parameter resolver)
// that TaskDispatcher's reflection cases call; only the members called.
package hh;

public interface g_2 {
    Object a(Object typeParameter);
}
