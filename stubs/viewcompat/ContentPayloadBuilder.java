// Stand-in for androidx core's builder interface behind ContentInfoCompat.Builder (private there) that
// TypedWrapper's kind 5 holds; only the member called.
package viewcompat;

public interface ContentPayloadBuilder {

    ContentPayload build();
}
