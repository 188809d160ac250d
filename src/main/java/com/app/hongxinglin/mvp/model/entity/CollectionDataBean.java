/*
 * A read-only summary of one collected course. It holds the code, cover, name and category, a
 * recommend count, the enrol start date as a string, the sell method and price, a study count and
 * a shop id.
 */
package com.app.hongxinglin.mvp.model.entity;

public class CollectionDataBean {
    private String curriculumCode;
    private String curriculumCover;
    private String curriculumName;
    private int curriculumCategory;
    private int systemRecommendNum;
    private String enrollStartDate;
    private int sellMethod;
    /**
     * sellPrice is an int here, while CurriculumInfosBean keeps sellPrice as a double, so moving a
     * price between the two needs a conversion.
     */
    private int sellPrice;
    private int studyNum;
    private int shopId;

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public String getCurriculumCover() {
        return curriculumCover;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public int getCurriculumCategory() {
        return curriculumCategory;
    }

    public int getSystemRecommendNum() {
        return systemRecommendNum;
    }

    public String getEnrollStartDate() {
        return enrollStartDate;
    }

    public int getSellMethod() {
        return sellMethod;
    }

    public int getSellPrice() {
        return sellPrice;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public int getShopId() {
        return shopId;
    }
}
