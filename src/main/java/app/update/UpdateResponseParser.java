package app.update;

import androidx.annotation.NonNull;

import com.app.hongxinglin.mvp.model.entity.VersionBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.xuexiang.xupdate.entity.UpdateEntity;

import k.u.a.d.a;
import k.u.a.f.f_2;
import com.jess.arms.utils.LogUtils;

/**
 * Turns the version JSON into an UpdateEntity. As a side effect it stores the entity on
 * UpdateManager, where the install dialog reads it.
 */
public class UpdateResponseParser implements f_2 {
    @Override
    public boolean f() {
        return false;
    }

    /**
     * 解析后台返回的json
     *
     * @param response 后台返回的json
     * @return 返回解析后的 UpdateEntity 对象
     */
    @Override
    public UpdateEntity g(String response) throws Exception {
        return parseUpdateInfo(response);
    }

    /**
     * 异步解析，解析结果通过 listener 回调
     */
    @Override
    public void h(String response, @NonNull a listener) throws Exception {
        listener.a(parseUpdateInfo(response));
    }

    /**
     * A null result, a code other than 200, or malformed JSON all return an entity with q(false).
     * Other exceptions, such as a null data or a non-numeric versionNo, propagate to the caller.
     */
    public final UpdateEntity parseUpdateInfo(String response) {

        LogUtils.debugInfo("ArmsHttpLog-Response", "update info ===>" + response);

        Gson gson = new Gson();
        try {

            VersionBean versionBean = gson.<VersionBean>fromJson(response, VersionBean.class);

            if (versionBean != null && versionBean.getCode() == 200) {
                UpdateEntity updateEntity = new UpdateEntity();
                ///是否需要更新
                updateEntity.q(versionBean.getData().getIsUpdate() == 1);
                // t and p both follow isInstall. For example, isInstall=1 with forceUpdate=false
                // gives t=false and p=true. forceUpdate always forces p to false.
                updateEntity.t(versionBean.getData().getIsInstall() != 1);
                updateEntity.p(versionBean.getData().getIsInstall() == 1 && !UpdateManager.getInstance().isForceUpdate());
                //版本号
                updateEntity.z(Integer.parseInt(versionBean.getData().getVersionNo()));
                ///版本名
                updateEntity.A(versionBean.getData().getVersionName());
                //版本提示
                updateEntity.y(versionBean.getData().getVersionDescribe());
                updateEntity.o(versionBean.getData().getDowLink());
                updateEntity.u(!UpdateManager.getInstance().isForceUpdate());
                updateEntity.w(true);
                //文件长度
                updateEntity.x(versionBean.getData().getFileLength());

                // Only a successful parse replaces the stored entity. Failures leave the previous
                // one in place.
                UpdateManager.getInstance().setUpdateEntity(updateEntity);
                return updateEntity;

            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        UpdateEntity updateEntity = new UpdateEntity();
        updateEntity.q(false);
        return updateEntity;
    }

}
