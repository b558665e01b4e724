// Stand-in for PictureSelector's Kotlin API (not served): one picked or previewed media item,
// with the fields the code reads and the project's own additions (imageType / imageNet for
// items already on the server, live-photo fields).
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.config.MediaType;

/**
 * Holds one media item's paths, type, size, dimensions and flags as plain fields, with two
 * factories that put one URL into all three paths of a remote item and, for a live photo, also set
 * the live flag and both URLs. mimeTypeOfName drops any query after '?', takes the text after the
 * last dot and maps known extensions, so "a/b.MP4?x=1" gives "video/mp4", while null or an unknown
 * extension gives "image/jpeg". The Parcel constructor reads fields in exactly writeToParcel's
 * order, booleans as 0/1 ints and chooseModel by enum name, so changing one side needs the same
 * change on the other.
 */
public class LocalMedia implements Parcelable {

    private long id;
    private String path;
    private String realPath;
    private String absolutePath;
    private String mimeType;
    private int width;
    private int height;
    private long duration;
    private long size;
    private String displayName;
    private MediaType chooseModel;
    private boolean crop;
    private boolean compress;
    /** 0: a local file; otherwise imageNet holds the item's URL. */
    private int imageType;
    private String imageNet;
    private boolean live;
    private String liveUrl;
    private String liveImgUrl;

    /** An item for a remote URL, as the preview takes it. */
    public static LocalMedia generateHttpAsLocalMedia(String url) {
        LocalMedia media = new LocalMedia();
        media.setPath(url);
        media.setRealPath(url);
        media.setAbsolutePath(url);
        media.setMimeType(mimeTypeOfName(url));
        return media;
    }

    /** A remote live photo: the still image at url, its motion video at videoUrl. */
    public static LocalMedia generateHttpAsLocalMedia(String url, String videoUrl) {
        LocalMedia media = generateHttpAsLocalMedia(url);
        media.live = true;
        media.liveImgUrl = url;
        media.liveUrl = videoUrl;
        return media;
    }

    /** The MIME type for a file name or URL by its extension, "image/jpeg" when unknown. */
    public static String mimeTypeOfName(String name) {
        String lower = name == null ? "" : name.toLowerCase();
        int query = lower.indexOf('?');
        if (query >= 0) lower = lower.substring(0, query);
        String ext = lower.substring(lower.lastIndexOf('.') + 1);
        switch (ext) {
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "bmp": return "image/bmp";
            case "heic": return "image/heic";
            case "mp4": return "video/mp4";
            case "3gp": return "video/3gpp";
            case "mov": return "video/quicktime";
            case "mkv": return "video/x-matroska";
            case "webm": return "video/webm";
            case "mp3": return "audio/mpeg";
            case "m4a": return "audio/mp4";
            case "aac": return "audio/aac";
            case "amr": return "audio/amr";
            case "wav": return "audio/x-wav";
            default: return "image/jpeg";
        }
    }

    /** The path to show: the picked path (a file path or a content: URI). */
    public String getAvailablePath() {
        return path;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getAbsolutePath() { return absolutePath; }
    public void setAbsolutePath(String absolutePath) { this.absolutePath = absolutePath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public MediaType getChooseModel() { return chooseModel; }
    public void setChooseModel(MediaType chooseModel) { this.chooseModel = chooseModel; }
    public boolean isCrop() { return crop; }
    public void setCrop(boolean crop) { this.crop = crop; }
    public boolean isCompress() { return compress; }
    public void setCompress(boolean compress) { this.compress = compress; }
    public int getImageType() { return imageType; }
    public void setImageType(int imageType) { this.imageType = imageType; }
    public String getImageNet() { return imageNet; }
    public void setImageNet(String imageNet) { this.imageNet = imageNet; }
    public boolean isLive() { return live; }
    public void setLive(boolean live) { this.live = live; }
    public String getLiveUrl() { return liveUrl; }
    public void setLiveUrl(String liveUrl) { this.liveUrl = liveUrl; }
    public String getLiveImgUrl() { return liveImgUrl; }
    public void setLiveImgUrl(String liveImgUrl) { this.liveImgUrl = liveImgUrl; }

    // Parcelable: the publish screen hands its picks on inside an Intent.
    public LocalMedia() {
    }

    protected LocalMedia(Parcel in) {
        id = in.readLong();
        path = in.readString();
        realPath = in.readString();
        absolutePath = in.readString();
        mimeType = in.readString();
        width = in.readInt();
        height = in.readInt();
        duration = in.readLong();
        size = in.readLong();
        displayName = in.readString();
        String model = in.readString();
        chooseModel = model == null ? null : MediaType.valueOf(model);
        crop = in.readInt() != 0;
        compress = in.readInt() != 0;
        imageType = in.readInt();
        imageNet = in.readString();
        live = in.readInt() != 0;
        liveUrl = in.readString();
        liveImgUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(realPath);
        dest.writeString(absolutePath);
        dest.writeString(mimeType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(duration);
        dest.writeLong(size);
        dest.writeString(displayName);
        dest.writeString(chooseModel == null ? null : chooseModel.name());
        dest.writeInt(crop ? 1 : 0);
        dest.writeInt(compress ? 1 : 0);
        dest.writeInt(imageType);
        dest.writeString(imageNet);
        dest.writeInt(live ? 1 : 0);
        dest.writeString(liveUrl);
        dest.writeString(liveImgUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
