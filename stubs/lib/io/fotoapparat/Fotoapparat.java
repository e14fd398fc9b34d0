// Part of the stand-in for the Fotoapparat camera library, which is not served here (see README).
package io.fotoapparat;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.fotoapparat.configuration.UpdateConfiguration;
import io.fotoapparat.hardware.CameraDevice;
import io.fotoapparat.log.LoggersKt;
import io.fotoapparat.parameter.Flash;
import io.fotoapparat.parameter.LensPosition;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.result.PendingResult;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.view.CameraView;

/**
 * Stand-in for the Fotoapparat camera library, which is not served here, working on the stand-in
 * camera device: start opens it and shows its preview, stop releases it, and photos are taken on
 * the camera's own thread.
 */
public class Fotoapparat {
    private final CameraView view;
    private final ScaleType previewScaleType;
    private final LensPosition lensPosition;
    private final FrameProcessor frameProcessor;
    private final LoggersKt.Logger logger;
    private final FotoapparatBuilder.CameraErrorListener cameraErrorCallback;
    private final ExecutorService cameraThread = Executors.newSingleThreadExecutor();
    private Flash flash = Flash.Off;
    private CameraDevice camera;

    Fotoapparat(FotoapparatBuilder builder) {
        view = builder.view;
        previewScaleType = builder.previewScaleType;
        lensPosition = builder.lensPosition;
        frameProcessor = builder.frameProcessor;
        logger = builder.logger;
        cameraErrorCallback = builder.cameraErrorCallback;
    }

    public static FotoapparatBuilder with(Context context) {
        return new FotoapparatBuilder(context);
    }

    public void start() {
        if (camera != null) {
            return;
        }
        camera = new CameraDevice();
        camera.setFlash(flash);
        logger.log("Camera opened: " + lensPosition);
        view.setScaleType(previewScaleType);
        Bitmap preview = camera.capture();
        view.showPreview(preview);
        if (frameProcessor != null) {
            cameraThread.execute(() -> frameProcessor.process(new Frame(preview)));
        }
    }

    public void stop() {
        if (camera != null) {
            camera = null;
            logger.log("Camera closed");
        }
    }

    /**
     * Without a started camera the photo fails: its result is null and the error callback hears of it.
     */
    public PhotoResult takePicture() {
        CameraDevice device = camera;
        CompletableFuture<Bitmap> picture;
        if (device == null) {
            IllegalStateException error = new IllegalStateException("Camera is not started");
            cameraErrorCallback.onError(error);
            picture = new CompletableFuture<>();
            picture.completeExceptionally(error);
        } else {
            logger.log("Taking a picture");
            picture = CompletableFuture.supplyAsync(device::capture, cameraThread);
        }
        return new PhotoResult(new PendingResult<>(picture, logger));
    }

    public void updateConfiguration(UpdateConfiguration configuration) {
        if (configuration.flash != null) {
            flash = configuration.flash;
            if (camera != null) {
                camera.setFlash(flash);
            }
            logger.log("Flash: " + flash);
        }
    }
}
