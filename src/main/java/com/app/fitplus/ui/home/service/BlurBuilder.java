/*
 * Returns a blurred, downscaled copy of a bitmap. The image is shrunk to 40% on each side and
 * copied, and the copy is blurred with RenderScript's intrinsic blur at a fixed radius.
 */
package com.app.fitplus.ui.home.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * The type BlurBuilder
 */
public class BlurBuilder {

    private static final float BITMAP_SCALE = 0.4f;
    private static final float BLUR_RADIUS = 7.5f;

    public static Bitmap blur(Context context, Bitmap image) {
        // For example, a 1000×500 image gives 400×200, and the returned bitmap stays at that size.
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        int height = Math.round(image.getHeight() * BITMAP_SCALE);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // This second bitmap, of the same size, receives the blurred pixels.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript rScript = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rScript, Element.U8_4(rScript));
        Allocation tmpIn = Allocation.createFromBitmap(rScript, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rScript, outputBitmap);
        theIntrinsic.setRadius(BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        // Copies the blurred pixels from the allocation into outputBitmap before it is returned.
        tmpOut.copyTo(outputBitmap);

        return outputBitmap;
    }
}
