// Stand-in for a kotlin-reflect internal (a serialized type from class metadata) that
// FallbackProvider.createFlexibleType takes; no members are called.
package app.proto;

public interface TypeProto {
}
