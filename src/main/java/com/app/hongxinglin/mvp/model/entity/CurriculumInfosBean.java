/*
 * Holds everything about one course: its code, cover, name and introduction, contents and study
 * types, and its prices and promotion data. It also carries shop details, enrolment and collection
 * flags, linked goods, recommended courses, a default content, average scores, and wechatCode and
 * qrcode strings. It is Serializable, so each field's object must be serializable at run time; the
 * shown field types CurriculumContentsBean, CurriculumStudyTypesBean, CurriculumGoodssBean and
 * EvalAverageVoBean all are. Only six fields have setters (pmtSatus, pmtSurplusTime, isCollection,
 * sellMethod, defaultContent and isOpenCollection), so these are the values that can change in
 * place.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CurriculumInfosBean implements Serializable {
    private String curriculumCode;
    private String curriculumCover;
    /**
     * getCurriculumContents returns the stored list itself, which is null on a fresh instance, so
     * check it before iterating.
     */
    private List<CurriculumContentsBean> curriculumContents;
    private String curriculumName;
    private String curriculumIntroduce;
    private int showStatus;
    /**
     * Each CurriculumStudyTypesBean holds more CurriculumInfosBean, so one course can nest other
     * courses, and code walking this tree should not assume a fixed depth.
     */
    private List<CurriculumStudyTypesBean> curriculumStudyTypes;
    private String curriculumService;
    private int shopId;
    private int isSign;
    private int isPromotion;
    /**
     * promotionPrice, sellPrice and scribingPrice are doubles, so comparing or adding them can
     * show floating-point rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double promotionPrice;
    private double sellPrice;
    private int promotioNum;
    private int rushNum;
    private int promotionType;
    /**
     * pmtSatus and pmtSurplusTime are the only promotion fields with setters, so they are the
     * promotion values that can change after the object is built.
     */
    private int pmtSatus;
    private String shopIcon;
    private String shopName;
    private int studyNum;
    private String enrollStartDate;
    private int peopleNumIsHide;
    /**
     * pmtSurplusTime is a long, unlike the other counts here, so it can hold values above the int
     * limit of 2147483647.
     */
    private long pmtSurplusTime;
    private int isCollection;
    private int isAssistant;
    private int sellMethod;
    private double scribingPrice;
    private int isMustBind;
    private int isCollectionInfo;
    /**
     * collectionInfo is a nested CollectionInfoBean holding a collection method and an id. It sits
     * beside the isCollectionInfo and isOpenCollection ints and is null when never filled.
     */
    private CollectionInfoBean collectionInfo;
    private List<CurriculumGoodssBean> curriculumGoodss;
    private int curriculumCategory;
    private List<RecommendCurriculumBean> recommendCurriculum;
    /**
     * defaultContent has a setter, so a caller can point it at any CurriculumContentsBean. Nothing
     * here checks that the new value is one of curriculumContents.
     */
    private CurriculumContentsBean defaultContent;
    private int isShow;
    /**
     * evalAverageVo is null on a fresh instance. EvalAverageVoBean has no no-argument constructor,
     * so a default value must be built with all three scores.
     */
    private EvalAverageVoBean evalAverageVo;
    private int isLogistics;
    private int isOpenCollection;
    private String promotionStartDate;
    private String promotionEndDate;
    private int isComment;
    private int signUpStatus;
    private int status;
    private int systemRecommendNum;
    private String wechatCode;
    private String qrcode;

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public String getCurriculumCover() {
        return curriculumCover;
    }

    public List<CurriculumContentsBean> getCurriculumContents() {
        return curriculumContents;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public String getCurriculumIntroduce() {
        return curriculumIntroduce;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public List<CurriculumStudyTypesBean> getCurriculumStudyTypes() {
        return curriculumStudyTypes;
    }

    public String getCurriculumService() {
        return curriculumService;
    }

    public int getShopId() {
        return shopId;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getIsPromotion() {
        return isPromotion;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public int getPromotioNum() {
        return promotioNum;
    }

    public int getRushNum() {
        return rushNum;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public int getPmtSatus() {
        return pmtSatus;
    }

    public void setPmtSatus(int pmtSatus) {
        this.pmtSatus = pmtSatus;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public String getShopName() {
        return shopName;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public String getEnrollStartDate() {
        return enrollStartDate;
    }

    public int getPeopleNumIsHide() {
        return peopleNumIsHide;
    }

    public long getPmtSurplusTime() {
        return pmtSurplusTime;
    }

    public void setPmtSurplusTime(long pmtSurplusTime) {
        this.pmtSurplusTime = pmtSurplusTime;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public int getIsAssistant() {
        return isAssistant;
    }

    public int getSellMethod() {
        return sellMethod;
    }

    public void setSellMethod(int sellMethod) {
        this.sellMethod = sellMethod;
    }

    public double getScribingPrice() {
        return scribingPrice;
    }

    public int getIsMustBind() {
        return isMustBind;
    }

    public int getIsCollectionInfo() {
        return isCollectionInfo;
    }

    public CollectionInfoBean getCollectionInfo() {
        return collectionInfo;
    }

    public List<CurriculumGoodssBean> getCurriculumGoodss() {
        return curriculumGoodss;
    }

    public int getCurriculumCategory() {
        return curriculumCategory;
    }

    public List<RecommendCurriculumBean> getRecommendCurriculum() {
        return recommendCurriculum;
    }

    public CurriculumContentsBean getDefaultContent() {
        return defaultContent;
    }

    public void setDefaultContent(CurriculumContentsBean defaultContent) {
        this.defaultContent = defaultContent;
    }

    public int getIsShow() {
        return isShow;
    }

    public EvalAverageVoBean getEvalAverageVo() {
        return evalAverageVo;
    }

    public int getIsLogistics() {
        return isLogistics;
    }

    public int getIsOpenCollection() {
        return isOpenCollection;
    }

    public void setIsOpenCollection(int isOpenCollection) {
        this.isOpenCollection = isOpenCollection;
    }

    public String getPromotionStartDate() {
        return promotionStartDate;
    }

    public String getPromotionEndDate() {
        return promotionEndDate;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public int getStatus() {
        return status;
    }

    public int getSystemRecommendNum() {
        return systemRecommendNum;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public String getQrcode() {
        return qrcode;
    }

    /**
     * Nested collection settings: a collection method and an id, both read-only and 0 on a fresh
     * instance. It is Serializable because the outer class holds one.
     */
    public static class CollectionInfoBean implements Serializable {
        private int collectionMethod;
        private int id;

        public int getCollectionMethod() {
            return collectionMethod;
        }

        public int getId() {
            return id;
        }
    }
}
