/*
 * Builds an in-memory tree of administrative divisions three levels deep: one Province holds a
 * list of City objects, and each City holds a list of Area objects. Every node carries its own Id,
 * the Id of its parent and a display Title. The three holders are inner classes, so each one is
 * created through an enclosing WheelCity instance, and get_530000 supplies that instance
 * implicitly. That method creates the province, then appends cities and areas in a strict sequence
 * in which each area is attached to whichever city was added last. Nothing is cached, so every
 * call returns a fresh tree of 16 cities and 129 areas that the caller owns and may change.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Nested data holders for areas, cities and provinces, and a method that
 * builds the province tree for Yunnan with its cities and their areas.
 */
public class WheelCity {

    /**
     * Leaf node of the tree. Its parentId holds the Id of the City whose lstArea contains it, a
     * link that the code sets by hand and never checks.
     */
    public class Area{
        /**
         * Ids are kept as Strings, so matching a child's parentId against a parent's Id needs
         * equals rather than ==, and no code here parses them as numbers.
         */
        public String Id;
        public String parentId;
        public String Title;

        /**
         * Stores the three arguments unchanged, with no null or format checks, so a null passed in
         * stays null in the field.
         */
        public Area(String id, String parentid, String title) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
        }
    }

    /**
     * Middle node of the tree. Its parentId names its Province, and lstArea holds its areas in the
     * order they were added.
     */
    public class City{
        public String Id;
        public String parentId;
        public String Title;
        /**
         * This is null only after the no-argument constructor; the other two constructors always
         * give a non-null, modifiable ArrayList.
         */
        public List<Area> lstArea;

        /**
         * Copies the caller's list into a new ArrayList, so later adds or removes on either list
         * do not affect the other, although the Area objects themselves are shared. Passing null
         * makes the ArrayList copy constructor throw NullPointerException.
         */
        public City(String id, String parentid, String title, List<Area> lstArea) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lstArea= new ArrayList<Area>(lstArea);
        }
        /**
         * This is the constructor that get_530000 uses. It starts with an empty lstArea, so areas
         * can be appended through lstArea.add straight away.
         */
        public City(String id, String parentid, String title) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lstArea= new ArrayList<Area>();
        }
        /**
         * Leaves every field null, including lstArea, so calling lstArea.add on such a City throws
         * NullPointerException until a list is assigned.
         */
        public City(){

        }
    }

    /**
     * Top node of the tree. The province built here has the parentId "0", and lisCity holds its
     * cities in the order they are added.
     */
    public class Province{
        public String Id;
        public String parentId;
        public String Title;
        /**
         * This is null only after the no-argument constructor; the other two constructors assign a
         * new empty ArrayList.
         */
        public List<City> lisCity;

        public Province(String id, String parentid, String title,List<City> lisCity) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lisCity= new ArrayList<City>();
        }

    /**
     * Starts lisCity as a new empty list, so the caller can fill it with add.
     */
    public Province(String id, String parentid, String title) {
        this.Id = id;
        this.parentId = parentid;
        this.Title = title;
        this.lisCity= new ArrayList<City>();
    }
        /**
         * Leaves Id, parentId, Title and lisCity null, so lisCity must be assigned before any city
         * is added.
         */
        public Province(){
        }
    }

    /**
     * Returns a newly built Yunnan tree on every call. Because it uses the inner-class
     * constructors, it must run on a WheelCity instance, and that instance becomes the enclosing
     * instance of every node it creates.
     */
    public WheelCity.Province get_530000(){
        // Root of the result. Its parentId is the string "0" rather than null, so a walk upward by
        // parentId ends on "0".
        WheelCity.Province itm_obj_又是一个省 = new WheelCity.Province("530000", "0", "云南省");
        // Assigns a fresh empty list in place of the one the constructor made, which gives the
        // same empty start; every city below is added to this list.
        itm_obj_又是一个省.lisCity = new ArrayList<WheelCity.City>();
        // First city. Once it is added, lisCity.size() - 1 is 0, so the area lines that follow
        // resolve get(0) to this city.
        itm_obj_又是一个省.lisCity.add(new WheelCity.City("530100","530000","昆明市"));
                // Every area line follows this pattern: get(size() - 1) picks the most recently
                // added city, so each area lands under the nearest city add above it. Reordering
                // lines moves areas to another city, and an area line placed before the first city
                // add would call get(-1) and throw IndexOutOfBoundsException.
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530102", "530100", "五华区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530103", "530100", "盘龙区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530111", "530100", "官渡区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530112", "530100", "西山区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530113", "530100", "东川区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530121", "530100", "呈贡县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530122", "530100", "晋宁县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530124", "530100", "富民县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530125", "530100", "宜良县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530126", "530100", "石林彝族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530127", "530100", "嵩明县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530128", "530100", "禄劝彝族苗族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530129", "530100", "寻甸回族彝族自治县"));
                // Last area of this city, leaving it with 14 areas. lstArea keeps the statement
                // order, so anything built from it lists the areas in this order.
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530181", "530100", "安宁市"));
                // Second city. The size becomes 2, so get(1) now returns this city and later area
                // lines no longer touch the first one.
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("530300","530000","曲靖市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530302", "530300", "麒麟区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530321", "530300", "马龙县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530322", "530300", "陆良县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530323", "530300", "师宗县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530324", "530300", "罗平县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530325", "530300", "富源县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530326", "530300", "会泽县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530328", "530300", "沾益县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530381", "530300", "宣威市"));
                // Each new city changes the target of the shared get(size() - 1) expression, which
                // here becomes index 2.
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("530400","530000","玉溪市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530402", "530400", "红塔区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530421", "530400", "江川县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530422", "530400", "澄江县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530423", "530400", "通海县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530424", "530400", "华宁县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530425", "530400", "易门县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530426", "530400", "峨山彝族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530427", "530400", "新平彝族傣族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530428", "530400", "元江哈尼族彝族傣族自治县"));
                // The second argument of every Area must repeat the Id of the city just added,
                // because nothing is copied from the parent automatically; here both are "530500".
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("530500","530000","保山市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530502", "530500", "隆阳区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530521", "530500", "施甸县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530522", "530500", "腾冲县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530523", "530500", "龙陵县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530524", "530500", "昌宁县"));
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("530600","530000","昭通市"));
                // Area Ids share the first four digits of their city's Id only through the literal
                // values, because no code derives one Id from the other.
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530602", "530600", "昭阳区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530621", "530600", "鲁甸县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530622", "530600", "巧家县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530623", "530600", "盐津县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530624", "530600", "大关县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530625", "530600", "永善县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530626", "530600", "绥江县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530627", "530600", "镇雄县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530628", "530600", "彝良县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530629", "530600", "威信县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530630", "530600", "水富县"));
                // The city's own parentId is always the literal "530000", matching the root's Id,
                // and it too is typed by hand in each city line.
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("530700","530000","丽江市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530702", "530700", "古城区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530721", "530700", "玉龙纳西族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530722", "530700", "永胜县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530723", "530700", "华坪县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530724", "530700", "宁蒗彝族自治县"));
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("530800","530000","思茅市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530802", "530800", "翠云区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530821", "530800", "普洱哈尼族彝族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530822", "530800", "墨江哈尼族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530823", "530800", "景东彝族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530824", "530800", "景谷傣族彝族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530825", "530800", "镇沅彝族哈尼族拉祜族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530826", "530800", "江城哈尼族彝族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530827", "530800", "孟连傣族拉祜族佤族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530828", "530800", "澜沧拉祜族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530829", "530800", "西盟佤族自治县"));
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("530900","530000","临沧市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530902", "530900", "临翔区"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530921", "530900", "凤庆县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530922", "530900", "云\u3000县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530923", "530900", "永德县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530924", "530900", "镇康县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530925", "530900", "双江拉祜族佤族布朗族傣族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530926", "530900", "耿马傣族佤族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("530927", "530900", "沧源佤族自治县"));
                // City Ids need not be consecutive. Its index in lisCity comes from the list
                // order, not from its Id, and here that index is 8.
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("532300","530000","楚雄彝族自治州"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532301", "532300", "楚雄市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532322", "532300", "双柏县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532323", "532300", "牟定县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532324", "532300", "南华县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532325", "532300", "姚安县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532326", "532300", "大姚县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532327", "532300", "永仁县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532328", "532300", "元谋县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532329", "532300", "武定县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532331", "532300", "禄丰县"));
                // This city gets 13 areas. Code that reads lstArea.size() sees the count that
                // these statements produce, since nothing trims or sorts the list.
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("532500","530000","红河哈尼族彝族自治州"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532501", "532500", "个旧市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532502", "532500", "开远市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532522", "532500", "蒙自县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532523", "532500", "屏边苗族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532524", "532500", "建水县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532525", "532500", "石屏县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532526", "532500", "弥勒县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532527", "532500", "泸西县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532528", "532500", "元阳县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532529", "532500", "红河县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532530", "532500", "金平苗族瑶族傣族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532531", "532500", "绿春县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532532", "532500", "河口瑶族自治县"));
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("532600","530000","文山壮族苗族自治州"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532621", "532600", "文山县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532622", "532600", "砚山县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532623", "532600", "西畴县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532624", "532600", "麻栗坡县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532625", "532600", "马关县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532626", "532600", "丘北县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532627", "532600", "广南县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532628", "532600", "富宁县"));
                // This city has only three areas. Across the tree lstArea holds between 3 and 14
                // entries, so indexing code cannot assume a fixed count.
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("532800","530000","西双版纳傣族自治州"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532801", "532800", "景洪市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532822", "532800", "勐海县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532823", "532800", "勐腊县"));
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("532900","530000","大理白族自治州"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532901", "532900", "大理市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532922", "532900", "漾濞彝族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532923", "532900", "祥云县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532924", "532900", "宾川县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532925", "532900", "弥渡县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532926", "532900", "南涧彝族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532927", "532900", "巍山彝族回族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532928", "532900", "永平县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532929", "532900", "云龙县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532930", "532900", "洱源县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532931", "532900", "剑川县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("532932", "532900", "鹤庆县"));
                // Nothing stops two cities or two areas from sharing an Id. The Ids are distinct
                // only because the literal values differ.
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("533100","530000","德宏傣族景颇族自治州"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533102", "533100", "瑞丽市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533103", "533100", "潞西市"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533122", "533100", "梁河县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533123", "533100", "盈江县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533124", "533100", "陇川县"));
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("533300","530000","怒江傈僳族自治州"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533321", "533300", "泸水县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533323", "533300", "福贡县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533324", "533300", "贡山独龙族怒族自治县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533325", "533300", "兰坪白族普米族自治县"));
                // Last city, at index 15, which leaves lisCity with a final size of 16.
                itm_obj_又是一个省.lisCity.add(new WheelCity.City("533400","530000","迪庆藏族自治州"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533421", "533400", "香格里拉县"));
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533422", "533400", "德钦县"));
                // Final area line. It attaches to the city at index 15, leaving that city with 3
                // areas and the whole tree with 129.
                itm_obj_又是一个省.lisCity.get(itm_obj_又是一个省.lisCity.size() - 1).lstArea.add(new WheelCity.Area("533423", "533400", "维西傈僳族自治县"));
        // Returns the root directly and keeps no reference to it. Changes the caller makes affect
        // only this tree, and a second call builds a separate one.
        return itm_obj_又是一个省;
    }
}
