/*
 * Wraps a version answer as an int code and a nested DataBean; nothing here ties the two together,
 * so data can be null whatever code holds.
 */
package com.app.hongxinglin.mvp.model.entity;

public class VersionBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Version details: isUpdate and isInstall as int values, the number, name and description
     * strings, the dowLink address and fileLength as a long, so sizes past the int range fit.
     */
    public static class DataBean {
        private int isUpdate;
        private int isInstall;
        private String versionNo;
        private String versionName;
        private String versionDescribe;
        private String dowLink;
        private long fileLength;

        public int getIsUpdate() {
            return isUpdate;
        }

        public int getIsInstall() {
            return isInstall;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getVersionDescribe() {
            return versionDescribe;
        }

        public String getDowLink() {
            return dowLink;
        }

        public long getFileLength() {
            return fileLength;
        }
    }
}
