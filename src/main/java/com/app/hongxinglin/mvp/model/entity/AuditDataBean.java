package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class AuditDataBean implements Serializable {
}
