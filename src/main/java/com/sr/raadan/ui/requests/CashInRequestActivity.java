/*
 * Lets the user attach a picture to a cash-in request. Tapping the pick-image button first asks
 * for storage and camera permissions, and a camera, gallery or cancel dialog appears only when
 * both are granted. The chosen source launches an external activity with request code 0 for the
 * camera or 1 for the gallery. onActivityResult uses the same code to decide how to read the
 * returned image into binding.image, so the codes in the dialog and in the result handler must
 * stay in step.
 */
package com.sr.raadan.ui.requests;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sr.raadan.shamel.R;

import app.binding.ButtonImageBindingBase;
import app.repository.BaseActivity;
import app.ui.PermissionHelper;

public class CashInRequestActivity extends BaseActivity<RequestsViewModel, ButtonImageBindingBase> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_in_request;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        binding.pickImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Denial does nothing and gives no feedback, because showImageSourceDialog is
                // reached only through onGranted.
                PermissionHelper.requestPermissions(getHostContext(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionHelper.PermissionCallback(){

                    @Override
                    public void onGranted() {
                        showImageSourceDialog();
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    private void showImageSourceDialog() {
        try {
            // These labels are both the list shown to the user and the keys compared in the click
            // handler, so any edit here must be repeated in the equals checks below.
            final CharSequence[] items = {"من الكاميرا", "من معرض الصور", "الغاء"};

            AlertDialog.Builder builder = new AlertDialog.Builder(getHostContext());
            builder.setTitle("اختر طريقة جلب الصورة");

            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    // The choice is matched by label text, not by the index i, so reordering the
                    // array does not change which action runs.
                    if (items[i].equals("من الكاميرا")) {
                        dialogInterface.dismiss();
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Request code 0 tells onActivityResult to read a camera thumbnail.
                        startActivityForResult(takePictureIntent, 0);
                    }
                    else if (items[i].equals("من معرض الصور")) {
                        dialogInterface.dismiss();
                        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // Request code 1 tells onActivityResult to read a content URI from the
                        // returned Intent.
                        startActivityForResult(pickPhoto , 1);
                    }
                    else if (items[i].equals("الغاء")) {

                        dialogInterface.dismiss();
                    }
                }
            });
            builder.show();
        } catch (Exception e) {
            // Any exception from building or showing the dialog only produces a short toast with
            // its message, and the screen stays as it was.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    /**
     * Sets the returned image (camera thumbnail or picked URI) on the view only when the result is
     * OK and an Intent came back.
     * A cancelled pick or missing data leaves the current image as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == RESULT_OK && data != null) {
                // Without EXTRA_OUTPUT the camera returns a thumbnail in the "data" extra, not a URI.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                binding.image.setImageBitmap(photo);
            }
        }
        else if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                try {
                    // A gallery pick returns its image as a URI from getData rather than as an
                    // extra.
                    Uri mUserSelectedImage = data.getData();
                    binding.image.setImageURI(mUserSelectedImage);
                } catch (Exception e) {
                    // Any exception while reading or setting the URI is only printed, and the
                    // previous image stays in place.
                    e.printStackTrace();
                }
            }
        }
    }
}
