// Stand-in for a kotlin-reflect internal (a simple name) that TaskDispatcher and DispatchLambda kinds 21 and 27 use;
// only the members called.
package uh;

public final class f_2 {
    private final String name;

    private f_2(String name) {
        this.name = name;
    }

    public static f_2 e(String name) {
        return new f_2(name);
    }

    public String b() {
        return name;
    }
}
