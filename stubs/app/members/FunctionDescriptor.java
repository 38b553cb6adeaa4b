// Stand-in for a kotlin-reflect internal (a function descriptor) that FallbackProvider.isAvailable takes;
// no members are called.
package app.members;

public interface FunctionDescriptor {
}
