/*
 * Scans QR codes with a ZXingView camera preview and shows each decoded text as a toast. When the
 * view is set up, camera access is checked and requested through EasyPermissions if missing. The
 * camera is then started by onPermissionsGranted, or by each onStart once access exists. onStop
 * stops the camera, and onDestroy releases the view and clears pending messages on its handler.
 */
package com.cyvevel.sharebike.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.utils.ToastUitl;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ReceiptPaymentActivity extends BaseActivity implements QRCodeView.Delegate, EasyPermissions.PermissionCallbacks {


    private ZXingView mQRCodeView;

    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, ReceiptPaymentActivity.class);
        context.startActivity(mIntent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_receipt_payment;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Setting this activity as delegate routes scan results to onScanQRCodeSuccess and camera
        // failures to onScanQRCodeOpenCameraError.
        mQRCodeView = (ZXingView) findViewById(R.id.zbarview);
        mQRCodeView.setDelegate(this);
        // The permission request is made only when camera access is not yet granted. The camera
        // then starts once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermissions();
        }
    }



    @Override
    public void onScanQRCodeSuccess(String result) {
        ToastUitl.showShort(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera that cannot be opened leaves nothing to scan, so the screen closes after the
        // message.
        ToastUitl.showShort("打开相机出错");
        this.finish();
    }

    /**
     * The camera runs only between onStart and onStop, and only with camera access. It is released
     * whenever the screen is hidden.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            mQRCodeView.startCamera();
            mQRCodeView.showScanRect();
            mQRCodeView.startSpot();
        }
    }

    @Override
    protected void onStop() {
        // stopCamera runs before super.onStop, so the camera is released each time the screen
        // leaves view, whether or not it was started.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        // Passing null removes every pending callback and message on the view's handler, so none
        // of them runs after destruction.
        mQRCodeView.getHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and re-invoke the method marked with request code 901.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Repeats the onStart steps for the case where onStart ran before access was granted and
        // skipped the camera.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpot();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @AfterPermissionGranted(901)
    private void requestCameraPermissions() {
        String[] perms = {Manifest.permission.CAMERA};
        // The check prevents a second dialog when EasyPermissions re-invokes this method under
        // code 901 after access is granted.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "扫描需要打开摄像头权限", 901, perms);
        }
    }
}
