package com.facebook.imagepipeline.producers;

/**
 * Four values kept together. The cards list keeps in it what one binding of its rows uses: a the
 * cards, b the selected index, c the select callback (a Function1 taking the row index), d the
 * add-card callback (a Function0).
 */
public final class s_2 {

    public final Object a;

    public final Object b;

    public final Object c;

    public final Object d;

    public s_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
