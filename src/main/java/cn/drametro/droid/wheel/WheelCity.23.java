/*
 * Builds a three-level tree of regions in memory: a Province owns a list of City objects, and each
 * City owns a list of Area leaves. get_540000 fills one such tree from literal data and returns
 * it. Nothing is cached, so every call allocates a fresh, independent tree. Each node stores its
 * own Id and its parent's Id as strings, and the literals keep them consistent by hand, not by any
 * check. The three node types are inner (non-static) classes, so each instance needs an enclosing
 * WheelCity object.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/*
 * Nested area, city and province data classes, and a method that builds the province-level
 * data for Xizang (Tibet).
 */
public class WheelCity {

    /**
     * Returns a Province with 7 cities holding 73 areas in total (8, 11, 12, 18, 10, 7 and 7, in
     * list order). ArrayList keeps insertion order, so entries come back in exactly the order
     * written here.
     */
    public Province get_540000(){
        // The province's parentId is "0". Every City below passes "540000" as its parent to match
        // this Id, so changing one without the others breaks that link.
        Province provinceLst = new Province("540000","0","西藏自治区");
        // The three-argument constructor has already created an empty list, so this only replaces
        // it with another empty one. The tree still starts with no cities.
        provinceLst.lisCity = new ArrayList<>();
        provinceLst.lisCity.add(new City("540100","540000","拉萨市"));
        // Each Area line attaches to whichever City was added last, found with get(size()-1).
        // Order therefore decides ownership: an Area line moved below the next City line lands in
        // that city's list, even though its parentId string still names the earlier city.
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("540102","540100","城关区"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("540121","540100","林周县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("540122","540100","当雄县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("540123","540100","尼木县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("540124","540100","曲水县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("540125","540100","堆龙德庆县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("540126","540100","达孜县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("540127","540100","墨竹工卡县"));
        // Adding a new City ends the previous city's run. Areas from here until the next City line
        // belong to this one.
        provinceLst.lisCity.add(new City("542100","540000","昌都地区"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542121","542100","昌都县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542122","542100","江达县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542123","542100","贡觉县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542124","542100","类乌齐县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542125","542100","丁青县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542126","542100","察雅县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542127","542100","八宿县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542128","542100","左贡县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542129","542100","芒康县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542132","542100","洛隆县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542133","542100","边坝县"));
        provinceLst.lisCity.add(new City("542200","540000","山南地区"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542221","542200","乃东县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542222","542200","扎囊县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542223","542200","贡嘎县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542224","542200","桑日县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542225","542200","琼结县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542226","542200","曲松县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542227","542200","措美县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542228","542200","洛扎县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542229","542200","加查县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542231","542200","隆子县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542232","542200","错那县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542233","542200","浪卡子县"));
        provinceLst.lisCity.add(new City("542300","540000","日喀则地区"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542301","542300","日喀则市"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542322","542300","南木林县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542323","542300","江孜县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542324","542300","定日县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542325","542300","萨迦县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542326","542300","拉孜县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542327","542300","昂仁县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542328","542300","谢通门县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542329","542300","白朗县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542330","542300","仁布县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542331","542300","康马县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542332","542300","定结县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542333","542300","仲巴县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542334","542300","亚东县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542335","542300","吉隆县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542336","542300","聂拉木县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542337","542300","萨嘎县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542338","542300","岗巴县"));
        provinceLst.lisCity.add(new City("542400","540000","那曲地区"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542421","542400","那曲县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542422","542400","嘉黎县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542423","542400","比如县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542424","542400","聂荣县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542425","542400","安多县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542426","542400","申扎县"));
        // Titles are stored exactly as written, including the wide space in this one and in the
        // last area. Any lookup by Title must match that character.
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542427","542400","索　县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542428","542400","班戈县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542429","542400","巴青县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542430","542400","尼玛县"));
        provinceLst.lisCity.add(new City("542500","540000","阿里地区"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542521","542500","普兰县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542522","542500","札达县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542523","542500","噶尔县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542524","542500","日土县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542525","542500","革吉县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542526","542500","改则县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542527","542500","措勤县"));
        provinceLst.lisCity.add(new City("542600","540000","林芝地区"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542621","542600","林芝县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542622","542600","工布江达县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542623","542600","米林县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542624","542600","墨脱县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542625","542600","波密县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542626","542600","察隅县"));
        provinceLst.lisCity.get(provinceLst.lisCity.size()-1).lstArea.add(new Area("542627","542600","朗　县"));

        return provinceLst;
    }

    /**
     * Root node. lisCity is the only link down to the cities, and nothing links a City back to its
     * Province except the parentId string.
     */
    public class Province{
        public String Id;
        public String parentId;
        public String Title;
        public List<City> lisCity;

        /**
         * Starts with an empty, mutable city list, so cities can be added at once, as get_540000
         * does.
         */
        public Province(String id,String parentid,String title){
            this.Id=id;
            this.parentId=parentid;
            this.Title=title;
            this.lisCity=new ArrayList<>();
        }

        public Province(String id,String parentid,String title,List<City> lstcity){
            this.Id=id;
            this.parentId=parentid;
            this.Title=title;
            // A null argument gives an empty list instead of a null field. Otherwise the list is
            // copied, so later additions to the caller's list do not reach this province, though
            // both lists share the same City objects.
            this.lisCity=lstcity==null?new ArrayList<>():new ArrayList<>(lstcity);
        }

        /**
         * Leaves every field null, including lisCity. Code that adds or iterates cities must
         * assign a list first, or it throws NullPointerException.
         */
        public Province(){

        }
    }

    /**
     * Middle node. Its parentId is expected to equal the owning Province's Id, and lstArea holds
     * its Area children in insertion order.
     */
    public class City{
        public String Id;
        public String parentId;
        public String Title;
        public List<Area> lstArea;

        public City(String id,String parentid,String title,List<Area> lstarea){
            this.Id=id;
            this.parentId=parentid;
            this.Title=title;
            // Unlike the matching Province constructor, this has no null check: a null lstarea
            // makes the ArrayList copy constructor throw NullPointerException. A non-null list is
            // copied, so the two lists change independently afterwards.
            this.lstArea=new ArrayList<>(lstarea);
        }

        /**
         * This is the form get_540000 uses. The empty list it creates is what the following Area
         * lines fill through lstArea.add.
         */
        public City(String id,String parentid,String title){
            this.Id=id;
            this.parentId=parentid;
            this.Title=title;
            this.lstArea=new ArrayList<>();
        }

        /**
         * Leaves lstArea null. A City built this way would fail on lstArea.add if used in
         * get_540000's add-then-fill pattern.
         */
        public City(){

        }
    }

    /**
     * Leaf node with no child list. Its parentId should equal the Id of the City whose lstArea
     * holds it.
     */
    public class Area{
        public String Id;
        public String parentId;
        public String Title;

        /**
         * This is the only constructor, so every Area needs all three strings. They are stored as
         * given, with no null or format check.
         */
        public Area(String id,String parentid,String title){
            this.Id=id;
            this.parentId=parentid;
            this.Title=title;
        }
    }
}
