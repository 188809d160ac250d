package com.app.hongxinglin.view.address;

public class AddressEntity {
    private String name;

    public String getName() {
        return name;
    }
}
