/*
 * Opens ReceiptPaymentActivity from MainActivity's scan button, with or without a registered back
 * camera and the CAMERA permission. The tests check the permission request, that the camera opens,
 * that a QR code drawn into a preview frame becomes a toast, and that a camera failing to open
 * closes the screen. The camera is read by reflection from QRCodeView's private mCamera field.
 * ShadowCamera's camera info is static, so removeCamera clears it after each test.
 */
package com.cyvevel.sharebike;

import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import com.cyvevel.sharebike.activity.MainActivity;
import com.cyvevel.sharebike.activity.ReceiptPaymentActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

public class ScanTest extends AppTestSupport {

    @After
    public void removeCamera() {
        ShadowCamera.clearCameraInfo();
    }

    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
    }

    /**
     * Registers camera id 0 as a back camera at orientation 90 so the scanner finds one.
     */
    private ReceiptPaymentActivity scanner(boolean camera, boolean granted) {
        if (camera) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
            info.orientation = 90;
            ShadowCamera.addCameraInfo(0, info);
        }
        if (granted) {
            grant();
        }
        click(open(MainActivity.class), R.id.btn_scan);
        return next(ReceiptPaymentActivity.class);
    }

    private static QRCodeView view(ReceiptPaymentActivity a) {
        return (QRCodeView) a.findViewById(R.id.zbarview);
    }

    private static Camera camera(ReceiptPaymentActivity a) throws Exception {
        // Reflection ties these tests to the field name mCamera; renaming it breaks camera().
        Field f = QRCodeView.class.getDeclaredField("mCamera");
        f.setAccessible(true);
        return (Camera) f.get(view(a));
    }

    @Test
    public void asksForCamera() throws Exception {
        ReceiptPaymentActivity a = scanner(true, false);
        PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(901, asked.requestCode);
        assertArrayEquals(new String[] {CAMERA}, asked.requestedPermissions);
        assertNull(camera(a)); // a device refuses to open it before the permission is granted
        grant();
        // Robolectric does not answer permission requests by itself, so the result is delivered by
        // hand after granting the permission for real.
        a.onRequestPermissionsResult(901, new String[] {CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        assertNotNull(camera(a));
        assertFalse(a.isFinishing());
    }

    @Test
    public void scannedCodeIsShown() throws Exception {
        ReceiptPaymentActivity a = scanner(true, true);
        assertNull(shadowOf(a).getLastRequestedPermission());
        assertEquals(View.VISIBLE, view(a).getScanBoxView().getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600)); // startSpot arms the preview 1.5 s on
        Camera camera = camera(a);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code's side is three quarters of the shorter preview side. For example, a 640×480
        // preview gives 480 × 3 / 4 = 360.
        int w = size.width, h = size.height, side = Math.min(w, h) * 3 / 4;
        BitMatrix m = new QRCodeWriter().encode("bike:10001", BarcodeFormat.QR_CODE, side, side);
        // An NV21 frame holds w*h luma bytes followed by w*h/2 interleaved chroma bytes.
        byte[] nv21 = new byte[w * h * 3 / 2];
        // Luma 0xFF makes the whole background white.
        Arrays.fill(nv21, 0, w * h, (byte) 0xFF);
        // Chroma 128 means no colour, so the frame is grey scale.
        Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                if (m.get(x, y)) {
                    // Each dark module sets luma 0 at a centred offset. With 640×480 and side 360,
                    // rows start at (480−360)/2 = 60 and columns at (640−360)/2 = 140.
                    nv21[((h - m.getHeight()) / 2 + y) * w + (w - m.getWidth()) / 2 + x] = 0;
                }
            }
        }
        // Calls the preview callback that the scanning view registered on the camera.
        shadowOf(camera).invokePreviewCallback(nv21);
        waitForToast("bike:10001");
    }

    /** A camera that is there but can't be opened, as when another app holds it. */
    @Implements(Camera.class)
    public static class UnavailableCamera extends ShadowCamera {
        @Implementation
        protected static Camera open(int cameraId) {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Test
    @Config(shadows = UnavailableCamera.class)
    public void cameraThatCannotOpenClosesScreen() {
        ReceiptPaymentActivity a = scanner(true, true);
        // The toast is checked with no waiting, because the failure and the finish happen while
        // the screen is being set up.
        assertEquals("打开相机出错", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
