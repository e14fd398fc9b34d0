/*
 * Camera screen that captures one or two document photos. A front face is always captured, and a
 * back face as well when the caller sets EXTRA_BACK_FACE_REQUIRED. The CAMERA permission is
 * requested through RxPermissions; Fotoapparat starts only after it is granted, and from then on
 * onStart and onStop start and stop it. Each tap on capture saves a half-quality JPEG under the
 * app's external "photos" folder. After the last required photo, the activity returns RESULT_OK
 * with the absolute file paths as extras and finishes.
 */
package com.belnolia.gadha.user_flow.nav;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;
import com.belnolia.gadha.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.configuration.UpdateConfiguration;
import io.fotoapparat.log.LoggersKt;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.result.transformer.ResolutionTransformersKt;
import io.fotoapparat.selector.FlashSelectorsKt;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.fotoapparat.view.CameraView;
import io.reactivex.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

public class ScanDocActivity extends AppCompatActivity {

    /**
     * Boolean intent extra. When true, the screen waits for a second capture of the back face
     * before returning.
     */
    public static final String EXTRA_BACK_FACE_REQUIRED = "extra.back_face";
    /**
     * Result extra holding the front photo's absolute path. It is always present on RESULT_OK.
     */
    public static final String KEY_FRONT_ID_PATH = "image_Path";
    /**
     * Result extra holding the back photo's path. It is set only when a back face was required.
     */
    public static final String KEY_BACK_ID_PATH = "back_id_path";

    private CameraView cameraView;
    private View capture;
    private TextView tvHintMsg;
    private CompositeDisposable disposable;
    private RxPermissions rxPermissions;
    private Fotoapparat fotoapparat;
    /**
     * Collects the path extras across captures and is handed to setResult at the end.
     */
    private Intent returnIntent;
    private ImageButton closeButton;
    LottieAnimationView animationView;
    /**
     * Empty until the first photo is saved. It decides whether a capture counts as front or back
     * and which filename prefix getChild uses.
     */
    private String frontIDPath;
    boolean isBackFaceRequired;
    /**
     * Set only on grant. It keeps onStart and onStop from driving the camera without permission.
     */
    private boolean hasCameraPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        returnIntent = new Intent();
        setContentView(R.layout.activity_scan_doc);
        cameraView = findViewById(R.id.cameraView);
        cameraView.setScaleType(ScaleType.CenterInside);
        capture = findViewById(R.id.capture);
        tvHintMsg = findViewById(R.id.tv_hint_msg);
        closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(v -> onBackPressed());
        isBackFaceRequired = getIntent().getBooleanExtra(EXTRA_BACK_FACE_REQUIRED, false);
        disposable = new CompositeDisposable();
        rxPermissions = new RxPermissions(this);
        // When only one face is needed, the hint asks for a passport scan instead.
        if (!isBackFaceRequired) {
            tvHintMsg.setText(R.string.scan_passport);
        }
        // The camera is built before the permission request so that the grant callback can start
        // it straight away.
        fotoapparat = createFotoapparat();
        // Kept in the composite so onDestroy disposes the permission subscription.
        disposable.add(rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        cameraView.setVisibility(View.VISIBLE);
                        hasCameraPermission = true;
                        fotoapparat.start();
                    } else {
                        // Without camera access, offer a shortcut to this app's settings page
                        Snackbar.make(findViewById(R.id.cameraView), R.string.permission_camera_needed,
                                Snackbar.LENGTH_INDEFINITE).setAction(R.string.open_settings,
                                view -> startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:" + getPackageName())))).setActionTextColor(
                                getResources().getColor(R.color.colorPrimary)).show();
                    }
                })
        );
        // Capture and torch listeners are wired whether or not permission is granted.
        takePictureOnClick();
        toggleTorchOnSwitch();
        animationView = findViewById(R.id.animationView);
        animationView.setVisibility(View.GONE);
    }


    private Fotoapparat createFotoapparat() {
        // Back lens, a frame processor that does nothing, logging to both logcat and a file
        // logger, and camera errors shown as a long toast with the exception text.
        return Fotoapparat
                .with(this)
                .into(cameraView)
                .previewScaleType(ScaleType.CenterCrop)
                .lensPosition(LensPositionSelectorsKt.back())
                .frameProcessor(new SampleFrameProcessor())
                .logger(LoggersKt.loggers(
                        LoggersKt.logcat(),
                        LoggersKt.fileLogger(this)
                ))
                .cameraErrorCallback(e -> Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show())
                .build();
    }

    /**
     * Receives every preview frame and ignores it.
     */
    private class SampleFrameProcessor implements FrameProcessor {
        @Override
        public void process(@NonNull Frame frame) {
        }


    }

    /**
     * Applies the torch switch to the running camera: checked turns the flash to torch, unchecked
     * turns it off.
     */
    private void toggleTorchOnSwitch() {
        ((Switch) findViewById(R.id.torchSwitch)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            fotoapparat.updateConfiguration(
                    UpdateConfiguration.builder()
                            .flash(isChecked ? FlashSelectorsKt.torch() : FlashSelectorsKt.off())
                            .build()
            );
        });
    }

    private void takePictureOnClick() {
        capture.setOnClickListener((View view) -> {
            takePicture();
        });
    }

    private void takePicture() {
        PhotoResult photoResult = fotoapparat.takePicture();
        // The file name is picked now, at tap time, from frontIDPath, so the front or back prefix
        // reflects the state before this save.
        File file = new File(getExternalFilesDir("photos"), getChild());

        photoResult
                .toBitmap(ResolutionTransformersKt.scaled(0.7f))
                .whenDone(bitmap -> {
                    // A null bitmap saves nothing and leaves the screen waiting for another tap.
                    if (bitmap == null) return;

                    try {
                        file.createNewFile();
                        // Width and height are unchanged, so this makes a same-size filtered copy.
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap.bitmap, bitmap.bitmap.getWidth(), bitmap.bitmap.getHeight(),
                                true);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // JPEG at quality 50, buffered in memory and then written in a single
                        // call.
                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
                        byte[] bitmapdata = byteArrayOutputStream.toByteArray();

                        // Try-with-resources closes the stream even if the write fails; the outer
                        // catch then handles the error.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            fileOutputStream.write(bitmapdata);
                            fileOutputStream.flush();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An unsaved photo is no scan: the activity stays open as for a failed capture.
                        return;
                    }
                    // First capture is the front face; a second one (if required) is the back face
                    if (TextUtils.isEmpty(frontIDPath)) {
                        frontIDPath = file.getAbsolutePath();
                        returnIntent.putExtra(KEY_FRONT_ID_PATH, frontIDPath);
                        // The hint switches to the back face and the animation plays once. Its
                        // listener hides the animation at the end; the others are left empty.
                        if (isBackFaceRequired) {
                            tvHintMsg.setText(R.string.scan_doc_back);
                            animationView.setVisibility(View.VISIBLE);
                            animationView.addAnimatorListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    animationView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                        } else {
                            // With no back face needed, only the front path is returned.
                            setResult(Activity.RESULT_OK, returnIntent);
                            finish();
                        }
                    } else {
                        // The back path is added next to the front path already stored in
                        // returnIntent.
                        returnIntent.putExtra(KEY_BACK_ID_PATH, file.getAbsolutePath());
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }
                });
    }

    /**
     * A front or back prefix plus a random UUID, such as "frontIdPhoto<uuid>.jpg". Repeated scans
     * therefore never overwrite earlier files.
     */
    private String getChild() {
        return TextUtils.isEmpty(frontIDPath) ?
                "frontIdPhoto" + UUID.randomUUID().toString() + ".jpg" :
                "backIdPhoto" + UUID.randomUUID().toString() + ".jpg";
    }

    /**
     * Restarts the camera each time the activity becomes visible, but only once permission was
     * granted.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (hasCameraPermission)
            fotoapparat.start();
    }

    /**
     * The close button also routes here. No setResult is called, so leaving early gives the caller
     * Activity's default canceled result without paths.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Disposes the permission subscription before the activity is torn down.
     */
    @Override
    protected void onDestroy() {

        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        super.onDestroy();
    }

    /**
     * Stops the camera when the activity is hidden, paired with the start in onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (hasCameraPermission)
            fotoapparat.stop();
    }
}
