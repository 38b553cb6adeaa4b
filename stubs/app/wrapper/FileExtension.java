// Stand-in for Lottie's network file extension that TypedWrapper's cache names use; only the field read.
package app.wrapper;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }
}
