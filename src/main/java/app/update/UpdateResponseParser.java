/*
 * Turns the version endpoint's JSON reply into XUpdate's UpdateEntity synchronously; both
 * parseJson overloads go through parseUpdateInfo. The resulting entity is also stored in the
 * UpdateManager singleton, whose forceUpdate flag shapes the force and silent settings.
 */
package app.update;

import androidx.annotation.NonNull;

import com.app.hongxinglin.mvp.model.entity.VersionBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.xuexiang.xupdate.entity.UpdateEntity;

import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.jess.arms.utils.LogUtils;

public class UpdateResponseParser implements IUpdateParser {
    @Override
    public boolean isAsyncParser() {
        return false;
    }

    /**
     * 解析后台返回的json
     *
     * @param response 后台返回的json
     * @return 返回解析后的 UpdateEntity 对象
     */
    @Override
    public UpdateEntity parseJson(String response) throws Exception {
        return parseUpdateInfo(response);
    }

    /**
     * 异步解析，解析结果通过 listener 回调
     */
    @Override
    public void parseJson(String response, @NonNull IUpdateParseCallback listener) throws Exception {
        listener.onParseResult(parseUpdateInfo(response));
    }

    public final UpdateEntity parseUpdateInfo(String response) {

        LogUtils.debugInfo("ArmsHttpLog-Response", "update info ===>" + response);

        Gson gson = new Gson();
        try {

            VersionBean versionBean = gson.<VersionBean>fromJson(response, VersionBean.class);

            // Only a non-null reply with code 200 is mapped. Anything else, including malformed
            // JSON caught below, falls through to an entity with hasUpdate false. After
            // checkUpdate(ctx, false), isUpdate 1 and isInstall 1 give hasUpdate true, ignorable
            // false, force true and silent true; the same reply after checkUpdate(ctx, true) gives
            // force false and silent false. A versionNo that is not an integer throws
            // NumberFormatException, which the catch does not handle.
            if (versionBean != null && versionBean.getCode() == 200) {
                UpdateEntity updateEntity = new UpdateEntity();
                ///是否需要更新
                updateEntity.setHasUpdate(versionBean.getData().getIsUpdate() == 1);
                updateEntity.setIsIgnorable(versionBean.getData().getIsInstall() != 1);
                updateEntity.setForce(versionBean.getData().getIsInstall() == 1 && !UpdateManager.getInstance().isForceUpdate());
                //版本号
                updateEntity.setVersionCode(Integer.parseInt(versionBean.getData().getVersionNo()));
                ///版本名
                updateEntity.setVersionName(versionBean.getData().getVersionName());
                //版本提示
                updateEntity.setUpdateContent(versionBean.getData().getVersionDescribe());
                updateEntity.setDownloadUrl(versionBean.getData().getDowLink());
                updateEntity.setIsSilent(!UpdateManager.getInstance().isForceUpdate());
                updateEntity.setShowNotification(true);
                //文件长度
                updateEntity.setSize(versionBean.getData().getFileLength());

                // Stored before returning so that UpdateManager's download listener can read
                // isForce() once the APK has finished downloading.
                UpdateManager.getInstance().setUpdateEntity(updateEntity);
                return updateEntity;

            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        UpdateEntity updateEntity = new UpdateEntity();
        updateEntity.setHasUpdate(false);
        return updateEntity;
    }

}
