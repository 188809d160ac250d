/*
 * Builds a province, city and district tree from the REGIONS text once, in a static list shared by
 * every view, and shows it on three equal-width NumberPickers. Each wheel's value is an index into
 * the list of the level above: province() indexes the provinces, city() that province's children,
 * and area() that city's children. Filling a wheel resets it to 0, and a province change refills
 * cities first and districts second, so those getters read in range.
 */
package com.app.hongxinglin.view.address;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/** Three wheels (province, city, district); turning one wheel refills the wheels right of it. */
public class AddressPickerView extends LinearLayout {

    public interface OnAddressPickerListener {
        void onAddressPicker(AddressEntity province, AddressEntity city, AddressEntity area);
    }

    /** Provinces split by ';', a province from its cities by '|', cities by '/', a city from its districts by ':', districts by ','. */
    private static final String REGIONS = "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区;"
            + "上海市|上海市:黄浦区,徐汇区,长宁区,静安区,浦东新区;"
            + "广东省|广州市:越秀区,海珠区,天河区,白云区/深圳市:福田区,罗湖区,南山区,宝安区/珠海市:香洲区,斗门区,金湾区;"
            + "浙江省|杭州市:上城区,拱墅区,西湖区,滨江区/宁波市:海曙区,江北区,鄞州区/温州市:鹿城区,龙湾区,瓯海区;"
            + "四川省|成都市:锦江区,青羊区,金牛区,武侯区,成华区/绵阳市:涪城区,游仙区,安州区";

    /**
     * Filled lazily by regions(); null until the first view is built.
     */
    private static List<AddressEntity> provinces;

    private final NumberPicker provinceWheel, cityWheel, areaWheel;

    public AddressPickerView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        provinceWheel = addWheel();
        cityWheel = addWheel();
        areaWheel = addWheel();
        // Order matters: province() and city() read the wheels just filled, each at 0.
        fill(provinceWheel, regions());
        fill(cityWheel, province().getChildren());
        fill(areaWheel, city().getChildren());
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Cities go first, because city() then reads the city wheel already reset to 0 for the
            // new province.
            fill(cityWheel, province().getChildren());
            fill(areaWheel, city().getChildren());
        });
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fill(areaWheel, city().getChildren()));
    }

    public AddressEntity province() {
        return regions().get(provinceWheel.getValue());
    }

    public AddressEntity city() {
        return province().getChildren().get(cityWheel.getValue());
    }

    public AddressEntity area() {
        return city().getChildren().get(areaWheel.getValue());
    }

    private NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        // Blocks the inner text field, so the wheels turn only by swiping and take no keyboard
        // input.
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Width 0 with weight 1 gives each of the three wheels a third of the row.
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static void fill(NumberPicker wheel, List<AddressEntity> entities) {
        String[] names = new String[entities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = entities.get(i).getName();
        }
        // the shown values must never be fewer than the old maximum, so it is lowered first
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // The range 0..n-1 matches the list; for example, 4 cities give values 0 to 3.
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        // Resets the wheel to the first entry.
        wheel.setValue(0);
    }

    private static List<AddressEntity> regions() {
        if (provinces == null) {
            provinces = new ArrayList<>();
            // Example: "X|A:a1,a2/B:b1" gives province X with cities A (districts a1, a2) and B
            // (district b1). Each piece must carry both separators, because parts[1] and
            // cityParts[1] are read directly.
            for (String p : REGIONS.split(";")) {
                String[] parts = p.split("\\|");
                AddressEntity province = new AddressEntity(parts[0]);
                for (String c : parts[1].split("/")) {
                    String[] cityParts = c.split(":");
                    AddressEntity city = new AddressEntity(cityParts[0]);
                    for (String a : cityParts[1].split(",")) {
                        city.getChildren().add(new AddressEntity(a));
                    }
                    province.getChildren().add(city);
                }
                provinces.add(province);
            }
        }
        return provinces;
    }
}
