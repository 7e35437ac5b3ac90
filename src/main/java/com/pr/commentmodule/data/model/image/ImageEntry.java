/*
 * Holds one image for a comment and encodes it on demand. encode uses the in-memory bitmap if
 * there is one, otherwise it decodes the file at a reduced sample size. It then scales, rotates
 * and JPEG-compresses the image into a Base64 string. Nothing is cached, so each call decodes and
 * compresses again.
 */
package com.pr.commentmodule.data.model.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;

/**
 * An image to send: a local file (path), a camera thumbnail (bitmap, path null) or an image already
 * on the server (path is its URL, picked false). Sent as Base64 JPEG scaled to maxDimen at
 * compressPercent quality. Serializable for the upload service; the bitmap is not carried over.
 */
public class ImageEntry implements Serializable {

    private final String path;
    private final transient Bitmap bitmap;
    /**
     * Seconds since the epoch when made by the Builder, boxed from the constructor's long.
     */
    private final Long timestamp;
    /** Rotation in degrees, added up without wrapping; applied by getBase64Rotated. */
    private int orientation;
    /** True for images the user picked here, false for images already on the server. */
    private boolean picked = true;
    private boolean uploaded;
    private int compressPercent = 90;
    /**
     * Upper bound in pixels for the longer side of the encoded image; it also steers the decode
     * sample size.
     */
    private int maxDimen = 1280;

    public ImageEntry(String path, Bitmap bitmap, long timestamp) {
        this.path = path;
        this.bitmap = bitmap;
        this.timestamp = timestamp;
    }

    public static ImageEntry fromPathLocal(String path) {
        return Builder.from(path).build();
    }

    public static class Builder {
        private final String path;

        private Builder(String path) {
            this.path = path;
        }

        public static Builder from(String path) {
            return new Builder(path);
        }

        public ImageEntry build() {
            // Only path is set and bitmap stays null, so encoding always reads the file.
            return new ImageEntry(path, null, System.currentTimeMillis() / 1000);
        }
    }

    public String getPath() {
        return path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public boolean isPicked() {
        return picked;
    }

    public void setPicked(boolean picked) {
        this.picked = picked;
    }

    public boolean getUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public int getCompressPercent() {
        return compressPercent;
    }

    public void setCompressPercent(int compressPercent) {
        this.compressPercent = compressPercent;
    }

    public int getMaxDimen() {
        return maxDimen;
    }

    public void setMaxDimen(int maxDimen) {
        this.maxDimen = maxDimen;
    }

    /**
     * Base64 of the JPEG, unrotated; null when the image cannot be read (e.g. a server URL).
     */
    public String getBase64() {
        return encode(0);
    }

    public String getBase64Rotated(Context context) {
        // Rotates by the stored orientation. For example, 90 or 450 both turn a 4000x3000 photo
        // into a 960x1280 result.
        return encode(orientation);
    }

    private String encode(int degrees) {
        Bitmap source = bitmap != null ? bitmap : decodeScaled();
        // Null when there is no bitmap and the file is missing, unreadable or not an image.
        if (source == null) return null;
        // Never enlarges, because min(1, ...) keeps small images at their size. For example,
        // 2000x1500 with maxDimen 1280 gives a scale of 0.64, so 1280x960.
        float scale = Math.min(1f, (float) maxDimen / Math.max(source.getWidth(), source.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(degrees);
        Bitmap out = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        out.compress(Bitmap.CompressFormat.JPEG, compressPercent, stream);
        // NO_WRAP keeps the Base64 on one line, with no line breaks every 76 characters.
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Decodes the file at a power-of-two sample size that keeps it at least maxDimen on its long side.
     */
    private Bitmap decodeScaled() {
        if (path == null || !new File(path).canRead()) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass reads only the bounds: with inJustDecodeBounds set, decodeFile returns
        // no bitmap and just fills outWidth and outHeight.
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        // A file that is not a decodable image leaves the bounds unset or negative, so it stops
        // here.
        if (longSide <= 0) return null;
        // Doubles the sample size while the halved result still reaches maxDimen. For example,
        // with a long side of 4000 and maxDimen 1280: 2000 qualifies, so the size becomes 2; 1000
        // does not, so the image decodes at 2000 and encode scales the rest.
        options.inSampleSize = 1;
        while (longSide / (options.inSampleSize * 2) >= maxDimen) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
