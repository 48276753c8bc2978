/*
 * Builds an in-memory region tree for one province: a Province holds an ordered list of City
 * objects, and each City holds an ordered list of Area objects. Children are linked to parents by
 * string ids, with each child's parentId equal to its parent's Id. The nested types are inner
 * (non-static) classes, so every instance needs an enclosing WheelCity; that is why get_520000 is
 * an instance method. get_520000 creates the province, appends a city, then fills that city's
 * areas by always addressing the last element of the city list, so areas must come right after
 * their own city. Each call builds and returns a new tree.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Region data for the city wheel: nested types for areas, cities and
 * provinces, and methods that build the region data of a province.
 */
public class WheelCity {

    /**
     * 区
     */
    public class Area {
        /**
         * Stores the three values exactly as given; nothing checks that parentid names a City that
         * exists or that holds this area.
         */
        public Area(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
        }

        /**
         * In the data built below, an area id shares its first four characters with its parent
         * city's id (for example 520102 under 520100). No shown code reads or relies on that
         * pattern.
         */
        public String Id;
        /**
         * A plain string, not a reference. The only real link to the parent is membership in that
         * City's lstArea, and get_520000 keeps the two in step by hand.
         */
        public String parentId;
        public String Title;
    }

    /**
     * 市
     */
    public class City {
        /**
         * Copies lstarea into a new ArrayList, so later changes to the caller's list do not reach
         * this city. Unlike Province, there is no null guard here: a null lstarea makes the
         * ArrayList copy constructor throw NullPointerException.
         */
        public City(String id, String parentid, String title, List<Area> lstarea) {
            Id = id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<Area>(lstarea);
        }

        /**
         * Starts with an empty, mutable area list. get_520000 depends on this, because it calls
         * lstArea.add on each city right after constructing it.
         */
        public City(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
            lstArea = new ArrayList<Area>();
        }

        /**
         * Leaves every field null, including lstArea, so calling lstArea.add on such a City throws
         * NullPointerException until a list is assigned.
         */
        public City() {
        }

        public String Id;
        public String parentId;
        public String Title;
        /**
         * Keeps areas in insertion order, which in get_520000 is the order of the add calls.
         */
        public List<Area> lstArea;
    }

    /**
     * 省
     */
    public class Province {
        /**
         * A null lstcity yields an empty list instead of an exception; a non-null one is copied,
         * so the caller's list stays separate.
         */
        public Province(String id, String parentid, String title, List<City> lstcity) {
            Id = id;
            parentId = parentid;
            Title = title;
            lisCity = lstcity == null ? new ArrayList<City>() : new ArrayList<City>(lstcity);
        }

        public Province(String id, String parentid, String title) {
            Id = id;
            parentId = parentid;
            Title = title;
            lisCity = new ArrayList<City>();
        }

        /**
         * Leaves lisCity null; callers must assign a list before adding cities.
         */
        public Province() {
        }

        public String Id;
        /**
         * For the province built below this is "0", the one parent value in the tree that matches
         * no other object's Id.
         */
        public String parentId;
        public String Title;
        public List<City> lisCity;
    }


    /**
     * Returns Guizhou's tree: 9 cities holding 88 areas in total (10, 4, 14, 6, 10, 8, 8, 16 and
     * 12 per city, in order). The method takes no input and touches no fields of WheelCity, so its
     * result is the same every call.
     */
    public Province get_520000() {
        Province pro520000 = new Province("520000", "0", "贵州省");
        // Replaces the list made by the three-argument constructor with a new empty one. Either
        // way the first city added below lands at index 0.
        pro520000.lisCity = new ArrayList<City>();
        // After this add, lisCity.size() - 1 points at the new city. Each area line that follows
        // uses that index, so it reaches this city without a local variable.
        pro520000.lisCity.add(new City("520100", "520000", "贵阳市"));
        // Trace: size() is 1, so get(0) is 贵阳市, whose lstArea already exists from the
        // three-argument City constructor. The new Area's parentId "520100" repeats that city's Id
        // by hand.
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520102", "520100", "南明区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520103", "520100", "云岩区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520111", "520100", "花溪区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520112", "520100", "乌当区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520113", "520100", "白云区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520114", "520100", "小河区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520121", "520100", "开阳县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520122", "520100", "息烽县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520123", "520100", "修文县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520181", "520100", "清镇市"));

        // Once this second city is added, size() is 2, so the lines below write to index 1. 贵阳市
        // receives no more areas in this method. Moving an area line above this add would attach
        // it to the wrong city even though its parentId text is unchanged.
        pro520000.lisCity.add(new City("520200", "520000", "六盘水市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520201", "520200", "钟山区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520203", "520200", "六枝特区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520221", "520200", "水城县"));
        // The title holds U+3000, the ideographic space, between its two characters. Any code that
        // matches areas by Title must include that exact character.
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520222", "520200", "盘\u3000县"));

        // From this add on, get(size() - 1) is 遵义市, the third city at index 2; its fourteen areas
        // follow.
        pro520000.lisCity.add(new City("520300", "520000", "遵义市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520302", "520300", "红花岗区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520303", "520300", "汇川区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520321", "520300", "遵义县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520322", "520300", "桐梓县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520323", "520300", "绥阳县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520324", "520300", "正安县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520325", "520300", "道真仡佬族苗族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520326", "520300", "务川仡佬族苗族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520327", "520300", "凤冈县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520328", "520300", "湄潭县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520329", "520300", "余庆县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520330", "520300", "习水县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520381", "520300", "赤水市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520382", "520300", "仁怀市"));

        // 安顺市 becomes index 3 and gets six areas.
        pro520000.lisCity.add(new City("520400", "520000", "安顺市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520402", "520400", "西秀区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520421", "520400", "平坝县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520422", "520400", "普定县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520423", "520400", "镇宁布依族苗族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520424", "520400", "关岭布依族苗族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("520425", "520400", "紫云苗族布依族自治县"));

        // The city ids jump from the 5204 range to the 5222 range. Lookup here is by list
        // position, not by id, so gaps in the ids have no effect on which city receives the areas.
        pro520000.lisCity.add(new City("522200", "520000", "铜仁地区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522201", "522200", "铜仁市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522222", "522200", "江口县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522223", "522200", "玉屏侗族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522224", "522200", "石阡县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522225", "522200", "思南县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522226", "522200", "印江土家族苗族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522227", "522200", "德江县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522228", "522200", "沿河土家族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522229", "522200", "松桃苗族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522230", "522200", "万山特区"));

        // The Title here is a long autonomous-prefecture name. The data types put no limit on
        // title length, so any width handling is left to the code that shows it.
        pro520000.lisCity.add(new City("522300", "520000", "黔西南布依族苗族自治州"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522301", "522300", "兴义市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522322", "522300", "兴仁县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522323", "522300", "普安县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522324", "522300", "晴隆县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522325", "522300", "贞丰县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522326", "522300", "望谟县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522327", "522300", "册亨县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522328", "522300", "安龙县"));

        pro520000.lisCity.add(new City("522400", "520000", "毕节地区"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522401", "522400", "毕节市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522422", "522400", "大方县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522423", "522400", "黔西县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522424", "522400", "金沙县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522425", "522400", "织金县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522426", "522400", "纳雍县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522427", "522400", "威宁彝族回族苗族自治县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522428", "522400", "赫章县"));

        // This city gets the most areas, 16. They are still added one call at a time through
        // get(size() - 1), which is index 7 at this point.
        pro520000.lisCity.add(new City("522600", "520000", "黔东南苗族侗族自治州"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522601", "522600", "凯里市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522622", "522600", "黄平县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522623", "522600", "施秉县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522624", "522600", "三穗县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522625", "522600", "镇远县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522626", "522600", "岑巩县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522627", "522600", "天柱县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522628", "522600", "锦屏县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522629", "522600", "剑河县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522630", "522600", "台江县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522631", "522600", "黎平县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522632", "522600", "榕江县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522633", "522600", "从江县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522634", "522600", "雷山县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522635", "522600", "麻江县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522636", "522600", "丹寨县"));

        // Last city, at index 8. Any city added after it would need its own add before its areas,
        // or those areas would be appended here.
        pro520000.lisCity.add(new City("522700", "520000", "黔南布依族苗族自治州"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522701", "522700", "都匀市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522702", "522700", "福泉市"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522722", "522700", "荔波县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522723", "522700", "贵定县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522725", "522700", "瓮安县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522726", "522700", "独山县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522727", "522700", "平塘县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522728", "522700", "罗甸县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522729", "522700", "长顺县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522730", "522700", "龙里县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522731", "522700", "惠水县"));
        pro520000.lisCity.get(pro520000.lisCity.size() - 1).lstArea.add(new Area("522732", "522700", "三都水族自治县"));
        // The caller gets the live, mutable lists. Changes to them stay with that caller's tree,
        // because each call to get_520000 builds new lists.
        return pro520000;
    }
}
