package app.nearby;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.nearby.UploadInfo;

/**
 * 周边数据网络请求类（mode 为 0 时删除，否则上传）
 */
public final class NearbyRequest extends BaseRequest {

    public Context context;
    public Object object;
    public final int mode;

    /**
     * Any mode other than 0 means upload, so object must be a String for mode 0 and an UploadInfo
     * otherwise.
     */
    public NearbyRequest(Context paramContext, Object paramObject, int mode) {
        super(paramContext, paramObject);
        this.mode = mode;
        this.context = paramContext;
        this.object = paramObject;
    }

    @Override
    public final String getParams() {

        switch (this.mode) {
            case 0:
                StringBuffer localStringBuffer3 = BufferUtil.newBuffer("key=");
                localStringBuffer3.append(KeyProvider.getKey(this.context));
                localStringBuffer3.append("&userid=");
                // Throws ClassCastException if object is not a String.
                localStringBuffer3.append((String) this.object);
                return localStringBuffer3.toString();

            default:
               StringBuffer localStringBuffer1 = BufferUtil.newBuffer("key=");
		       localStringBuffer1.append(KeyProvider.getKey(this.context));
		       localStringBuffer1.append("&userid=").append((((UploadInfo) this.object).getUserID()));
		       LatLonPoint point = ((UploadInfo) this.object).getPoint();
		
		       // 坐标截断到小数点后 6 位
		       int i = (int)(1000000.0D * point.getLongitude());
		       // The int cast truncates toward zero, e.g. 116.3971289 gives 116397128. Plus or
		       // minus 180 degrees times 1e6 still fits in an int.
		       int j = (int)(1000000.0D * point.getLatitude());
		       localStringBuffer1.append("&location=").append(i / 1000000.0D).append(",").append(j / 1000000.0D);
		       localStringBuffer1.append("&coordtype=").append(((UploadInfo) this.object).getCoordType());
		return localStringBuffer1.toString();
        }

    }

    @Override
    public final Object parseResult(String s) {
        // Always returns 0 whatever the response says.
        return 0;
    }

    @Override
    public final String getUrl() {

        // Must pick the same branch as getParams.
        switch (this.mode) {
            case 0:
                return ServerConfig.getServerHost() + "/nearby/data/delete";
            default:
                return ServerConfig.getServerHost() + "/nearby/data/create";
        }

    }
}
