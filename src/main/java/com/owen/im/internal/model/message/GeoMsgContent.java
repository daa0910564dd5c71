/*
 * Models a location message: latitude and longitude as strings, a place name, address details, and
 * a thumbnail image path with its pixel size, mirrored in a GEOMessage protobuf. An instance is
 * built from values through obtain (which reads the thumbnail's bounds from the file), from
 * received bytes through from, or from a Parcel. setNetPath rebuilds only the protobuf with a
 * remote image. Parceling carries the seven plain fields but not the protobuf.
 */
package com.owen.im.internal.model.message;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.GEOMessage;

/**
 * des:自定义消息类
 */
public class GeoMsgContent extends MsgContent implements Parcelable {
    private String lat;
    private String lng;
    private String name; // 地址名称
    private String details; // 具体地址明细
    private int width;// 地址缩略图的宽
    private int height;// 地址缩略图的高
    private String path; // 地址缩略图路径
    private GEOMessage mGEOMessage;

    public int getHeight() {
        return height;
    }

    public String getLat() {
        return lat;
    }

    public GEOMessage getGEOMessage() {
        return mGEOMessage;
    }

    /**
     * Puts netPath into the protobuf's cImg while the path field keeps the local path. Width,
     * height and the text fields are reused from this instance, and protobuf setters reject null
     * strings, so they must be non-null.
     */
    public void setNetPath(String netPath) {
        mGEOMessage = GEOMessage.newBuilder()
                .setLat(this.lat).setCImg(netPath)
                .setCHeight(this.height).setCWidth(this.width).setLng(lng)
                .setName(name).setDetails(details)
                .build();
    }

    /**
     * Private, reached only through from. On invalid data mGEOMessage and the strings stay null
     * and the sizes stay 0.
     */
    private GeoMsgContent(byte[] bytes) {
        try {
            mGEOMessage = GEOMessage.parseFrom(bytes);
            lat = mGEOMessage.getLat();
            lng = mGEOMessage.getLng();
            name = mGEOMessage.getName();
            details = mGEOMessage.getDetails();
            width = mGEOMessage.getCWidth();
            height = mGEOMessage.getCHeight();
            path = mGEOMessage.getCImg();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

    }

    public String getPath() {
        return path;
    }

    /**
     * Reads four strings, two ints and then path, in the same order writeToParcel writes them.
     * mGEOMessage is not restored and stays null after unparceling.
     */
    public GeoMsgContent(Parcel in) {
        lat = in.readString();
        lng = in.readString();
        name = in.readString();
        details = in.readString();
        width = in.readInt();
        height = in.readInt();
        path = in.readString();
    }

    public static GeoMsgContent obtain(String lat, String lng, String name, String details, String path) {
        return new GeoMsgContent(lat, lng, name, details, path);
    }


    @Override
    public int describeContents() {
        return 0;
    }


    public static GeoMsgContent from(byte[] bytes) {
        return new GeoMsgContent(bytes);
    }

    /**
     * Private, reached through obtain.
     */
    private GeoMsgContent(String lat, String lng, String name, String details, String path) {
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.details = details;
        this.path = path;
        // inJustDecodeBounds makes decodeFile read only the image header and fill outWidth and
        // outHeight without allocating pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        width = options.outWidth;
        height = options.outHeight;

        mGEOMessage = GEOMessage.newBuilder()
                .setLat(lat).setCImg(path)
                .setCHeight(height).setCWidth(width).setLng(lng)
                .setName(name).setDetails(details)
                .build();
    }

    public String getLng() {
        return lng;
    }

    /**
     * The write order must match the Parcel constructor's read order exactly, or the fields land
     * in the wrong members.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(name);
        dest.writeString(details);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(path);


    }


    public String getDetails() {
        return details;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<GeoMsgContent> CREATOR = new Creator<GeoMsgContent>() {
        @Override
        public GeoMsgContent createFromParcel(Parcel in) {
            return new GeoMsgContent(in);
        }

        @Override
        public GeoMsgContent[] newArray(int size) {
            return new GeoMsgContent[size];
        }
    };

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return "GeoMsgContent{" +
                "lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", name='" + name + '\'' +
                ", details='" + details + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", path='" + path + '\'' +
                ", mGEOMessage=" + mGEOMessage +
                '}';
    }

    public String getName() {
        return name;
    }

}
