// Part of the stand-in for the Fotoapparat camera library, which is not served here (see README).
package io.fotoapparat;

import android.content.Context;

import io.fotoapparat.log.LoggersKt;
import io.fotoapparat.parameter.LensPosition;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.view.CameraView;

public class FotoapparatBuilder {
    CameraView view;
    ScaleType previewScaleType = ScaleType.CenterCrop;
    LensPosition lensPosition = LensPosition.Back;
    FrameProcessor frameProcessor;
    LoggersKt.Logger logger = message -> {
    };
    CameraErrorListener cameraErrorCallback = error -> {
    };

    public interface CameraErrorListener {
        void onError(Exception error);
    }

    /**
     * The stand-in camera needs no context.
     */
    FotoapparatBuilder(Context context) {
    }

    public FotoapparatBuilder into(CameraView view) {
        this.view = view;
        return this;
    }

    public FotoapparatBuilder previewScaleType(ScaleType scaleType) {
        this.previewScaleType = scaleType;
        return this;
    }

    /**
     * Takes one fixed lens here, whereas the library takes a selector that picks a lens from those
     * the device actually has.
     */
    public FotoapparatBuilder lensPosition(LensPosition lensPosition) {
        this.lensPosition = lensPosition;
        return this;
    }

    public FotoapparatBuilder frameProcessor(FrameProcessor frameProcessor) {
        this.frameProcessor = frameProcessor;
        return this;
    }

    public FotoapparatBuilder logger(LoggersKt.Logger logger) {
        this.logger = logger;
        return this;
    }

    public FotoapparatBuilder cameraErrorCallback(CameraErrorListener callback) {
        this.cameraErrorCallback = callback;
        return this;
    }

    public Fotoapparat build() {
        return new Fotoapparat(this);
    }
}
