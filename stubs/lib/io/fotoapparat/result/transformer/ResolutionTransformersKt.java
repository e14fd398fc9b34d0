// Part of the stand-in for the Fotoapparat camera library, which is not served here (see README).
package io.fotoapparat.result.transformer;

public class ResolutionTransformersKt {

    public interface ResolutionTransformer {
        /**
         * The width and height for a picture of the given size.
         */
        int[] transform(int width, int height);
    }

    public static ResolutionTransformer scaled(float scaleFactor) {
        return (width, height) -> new int[]{Math.round(width * scaleFactor), Math.round(height * scaleFactor)};
    }
}
