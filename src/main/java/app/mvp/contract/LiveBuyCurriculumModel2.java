package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.LiveCurriculumData;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.jess.arms.mvp.IModel;

import java.util.Map;

import io.reactivex.Observable;

/** Model of the live room goods panel: one page of the goods of a live content. */
public interface LiveBuyCurriculumModel2 extends IModel {
    Observable<BaseResponse<PageBean<LiveCurriculumData>>> getCurriculumList(Map<String, Object> params);
}
