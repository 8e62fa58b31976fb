/*
 * Builds the form parameters and endpoint for a nearby-data call. Mode 0 targets the delete
 * endpoint and sends only the key and a user id. Any other mode targets the create endpoint and
 * also sends the user's location and coordinate type. getParams and getUrl both switch on the same
 * mode, so one request always pairs matching parameters and URL.
 */
package app.nearby;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.nearby.UploadInfo;

/**
 * 周边数据网络请求类（mode 为 0 时删除，否则上传）
 */
public final class NearbyRequest extends BaseRequest {

    public Context context;
    /**
     * Holds the user id String when mode is 0 and an UploadInfo otherwise; getParams casts it to
     * match, so a mismatched type fails with ClassCastException.
     */
    public Object object;
    public final int mode;

    public NearbyRequest(Context context, Object object, int mode) {
        super(context, object);
        this.mode = mode;
        this.context = context;
        this.object = object;
    }

    @Override
    public final String getParams() {

        switch (this.mode) {
            case 0:
                StringBuffer deleteParams = BufferUtil.newBuffer("key=");
                deleteParams.append(KeyProvider.getKey(this.context));
                deleteParams.append("&userid=");
                deleteParams.append((String) this.object);
                return deleteParams.toString();

            default:
                StringBuffer uploadParams = BufferUtil.newBuffer("key=");
                uploadParams.append(KeyProvider.getKey(this.context));
                uploadParams.append("&userid=").append((((UploadInfo) this.object).getUserID()));
                LatLonPoint point = ((UploadInfo) this.object).getPoint();

                // 坐标截断到小数点后 6 位
                int lng = (int)(1000000.0D * point.getLongitude());
                int lat = (int)(1000000.0D * point.getLatitude());
                // For example, longitude 116.4812345 becomes 116481234 after the int cast and
                // prints as 116.481234; the cast truncates toward zero, for negative values too.
                uploadParams.append("&location=").append(lng / 1000000.0D).append(",").append(lat / 1000000.0D);
                uploadParams.append("&coordtype=").append(((UploadInfo) this.object).getCoordType());
                return uploadParams.toString();
        }

    }

    @Override
    public final Object parseResult(String result) {
        return 0;
    }

    @Override
    public final String getUrl() {

        switch (this.mode) {
            case 0:
                return ServerConfig.getServerHost() + "/nearby/data/delete";
            default:
                return ServerConfig.getServerHost() + "/nearby/data/create";
        }

    }
}
