/*
 * A plain pair of an owner object and an int kind, both fixed at construction; any int is accepted
 * as the kind.
 */
package companions;

/**
 * The companion objects of the public value classes and enums of payment/, merged into one
 * class; kind tells whose companion it is (20 Amount, 21 TokenType, 22 Defaults, 23 CardDetails,
 * 24 CardId, 25 CardBrand, 27 Gateway, 28 GatewayMerchantId).
 */
public final class Companion {

    public final Object owner;

    public final int kind;

    public Companion(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
