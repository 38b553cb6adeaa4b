/*
 * Holds only its kind number, fixed at construction; no reducing logic lives in this class.
 */
package reducer;

/**
 * A reducer of the store; kind tells which slice it writes (0 authorization, 1 checkout, 2 error
 * and reset, 3 validation, 4 order, 5 cards and card binding), as StoreViewModel.dispatch reduces.
 */
public final class Reducer {

    public final int kind;

    public Reducer(int kind) {
        this.kind = kind;
    }
}
