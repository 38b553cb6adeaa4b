// Stand-in for uCrop's transform listener (TransformImageView.TransformImageListener) without its image-load
// callbacks: the crop view reports its angle and scale after each change.
package cropview;

public interface CropTransformListener {

    void showAngle(float angle);

    void showScale(float scale);
}
