// Stand-in for a navigation-library internal (an image loader) that ImageLoader implements; the code
// overrides none of its members.
package app.image;

public interface ImageProvider {
}
