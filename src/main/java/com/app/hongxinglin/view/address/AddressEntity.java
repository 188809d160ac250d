package com.app.hongxinglin.view.address;

import java.util.ArrayList;
import java.util.List;

public class AddressEntity {
    private String name;
    /** The places one level down: the cities of a province, the districts of a city. */
    private final List<AddressEntity> children = new ArrayList<>();

    public AddressEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<AddressEntity> getChildren() {
        return children;
    }
}
