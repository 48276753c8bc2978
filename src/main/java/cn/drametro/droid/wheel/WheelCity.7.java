/*
 * Hard-codes a three-level region tree for a wheel picker: one province holds its cities, and each
 * city holds its areas. Area, City and Province are plain holders linked in two ways, by Id and
 * parentId strings and by the child lists that each parent owns. get_230000 builds the whole tree
 * in one pass and returns it. Because the holders are inner classes, any caller first needs a
 * WheelCity instance, both to call get_230000 and to construct the holder objects.
 */
package cn.drametro.droid.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; it exists to host the inner holder classes and the builder method.
 * The holders are non-static inner classes, so each one keeps a reference to the WheelCity that
 * created it, and code outside needs the form outer.new City(...) to build one.
 */
public class WheelCity {

    /**
     * （区域级别数据）
     */
    public class Area {
        /**
         * Region code as a string; in the data built below, an area's code shares its first four
         * characters with its city's code, for example 230102 under 230100.
         */
        public String Id;
        /**
         * Id of the enclosing city; nothing checks that it matches the City whose lstArea list
         * actually holds this object.
         */
        public String parentId;
        public String Title;

        /**
         * Stores the three strings as given, with no trimming or validation; null is accepted for
         * any of them.
         */
        public Area(String id, String parentid, String title) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
        }
    }

    /**
     * （城市级别数据）
     */
    public class City {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Child list of this city's areas; order of insertion is the order the picker data keeps,
         * since ArrayList preserves it.
         */
        public List<Area> lstArea;

        /**
         * Copies lstarea into a new list, so later changes to the caller's list do not show up
         * here; unlike the Province overload, a null lstarea is not handled and the ArrayList copy
         * constructor throws NullPointerException.
         */
        public City(String id, String parentid, String title, List<Area> lstarea) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lstArea = new ArrayList<Area>(lstarea);
        }

        /**
         * Starts with an empty, mutable area list; get_230000 relies on this so it can call
         * lstArea.add right after adding the city.
         */
        public City(String id, String parentid, String title) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lstArea = new ArrayList<Area>();
        }

        /**
         * Leaves every field null, including lstArea, so callers must assign a list before adding
         * areas to it.
         */
        public City() {

        }
    }

    /**
     * （省级数据）
     */
    public class Province {
        public String Id;
        public String parentId;
        public String Title;
        /**
         * Child list of cities for this province, in insertion order.
         */
        public List<City> lisCity;

        /**
         * Copies lstcity when it is given and falls back to an empty list when it is null, so
         * lisCity is never null after this constructor.
         */
        public Province(String id, String parentid, String title, List<City> lstcity) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lisCity = lstcity == null ? new ArrayList<City>() : new ArrayList<City>(lstcity);
        }

        /**
         * Same as the four-argument form with no cities: lisCity starts empty and mutable.
         */
        public Province(String id, String parentid, String title) {
            this.Id = id;
            this.parentId = parentid;
            this.Title = title;
            this.lisCity = new ArrayList<City>();
        }

        /**
         * Leaves lisCity null; a caller must set it before use, as get_230000 does.
         */
        public Province() {

        }
    }

    // 230000 黑龙江省
    // 230100 哈尔滨市
    public Province get_230000() {
        // Builds a fresh tree on every call, with no caching, so callers that want to reuse it
        // should keep the returned object. The province gets parent id "0", while each city's
        // parent is "230000" and each area's parent is its city's code.
        Province obj = new Province("230000", "0", "黑龙江省");
        // Replaces the empty list the constructor already made with another empty list; either
        // way, later adds start from zero cities.
        obj.lisCity = new ArrayList<City>();
        // Each city is added first and then filled through get(size() - 1), which always refers to
        // the city added last. The order therefore matters: moving an area line above its city's
        // add would attach that area to the previous city, and doing so before any city exists
        // would throw IndexOutOfBoundsException.
        obj.lisCity.add(new City("230100", "230000", "哈尔滨市"));
        // Every area passes its city's code as parentId by hand; nothing checks it against the
        // city it is added to, so a copied line with a stale parentId would still land in the
        // last-added city.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230102", "230100", "道里区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230103", "230100", "南岗区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230104", "230100", "道外区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230106", "230100", "香坊区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230107", "230100", "动力区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230108", "230100", "平房区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230109", "230100", "松北区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230111", "230100", "呼兰区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230123", "230100", "依兰县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230124", "230100", "方正县"));
        // The title holds a full-width ideographic space between the two characters; it is stored
        // as written and is not equal to the same name written without that space.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230125", "230100", "宾　县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230126", "230100", "巴彦县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230127", "230100", "木兰县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230128", "230100", "通河县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230129", "230100", "延寿县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230181", "230100", "阿城市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230182", "230100", "双城市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230183", "230100", "尚志市"));
        // After this line the first city holds 19 areas, codes 230102 through 230184, in the order
        // written, which need not be numeric order.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230184", "230100", "五常市"));
        // 230200 齐齐哈尔市
        obj.lisCity.add(new City("230200", "230000", "齐齐哈尔市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230202", "230200", "龙沙区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230203", "230200", "建华区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230204", "230200", "铁锋区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230205", "230200", "昂昂溪区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230206", "230200", "富拉尔基区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230207", "230200", "碾子山区"));
        // Titles vary in length, up to ten characters further down, and are not trimmed or
        // shortened here.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230208", "230200", "梅里斯达斡尔族区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230221", "230200", "龙江县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230223", "230200", "依安县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230224", "230200", "泰来县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230225", "230200", "甘南县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230227", "230200", "富裕县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230229", "230200", "克山县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230230", "230200", "克东县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230231", "230200", "拜泉县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230281", "230200", "讷河市"));
        // 230300 鸡西市
        obj.lisCity.add(new City("230300", "230000", "鸡西市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230302", "230300", "鸡冠区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230303", "230300", "恒山区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230304", "230300", "滴道区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230305", "230300", "梨树区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230306", "230300", "城子河区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230307", "230300", "麻山区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230321", "230300", "鸡东县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230381", "230300", "虎林市"));
        // Area codes are not consecutive: for this city they jump from 230307 to 230321 and then
        // to 230381, so a code can't be used as a list index.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230382", "230300", "密山市"));
        // 230400 鹤岗市
        obj.lisCity.add(new City("230400", "230000", "鹤岗市"));
        // This title, 向阳区, appears again under 230800; titles repeat across cities, so only the
        // Id, or the Id with its parentId, tells two areas apart.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230402", "230400", "向阳区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230403", "230400", "工农区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230404", "230400", "南山区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230405", "230400", "兴安区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230406", "230400", "东山区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230407", "230400", "兴山区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230421", "230400", "萝北县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230422", "230400", "绥滨县"));
        // 230500 双鸭山市
        obj.lisCity.add(new City("230500", "230000", "双鸭山市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230502", "230500", "尖山区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230503", "230500", "岭东区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230505", "230500", "四方台区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230506", "230500", "宝山区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230521", "230500", "集贤县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230522", "230500", "友谊县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230523", "230500", "宝清县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230524", "230500", "饶河县"));
        // 230600 大庆市
        obj.lisCity.add(new City("230600", "230000", "大庆市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230602", "230600", "萨尔图区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230603", "230600", "龙凤区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230604", "230600", "让胡路区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230605", "230600", "红岗区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230606", "230600", "大同区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230621", "230600", "肇州县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230622", "230600", "肇源县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230623", "230600", "林甸县"));
        // Nine areas end up under 230600; the count per city ranges from 3 to 19 in this data.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230624", "230600", "杜尔伯特蒙古族自治县"));
        // 230700 伊春市
        obj.lisCity.add(new City("230700", "230000", "伊春市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230702", "230700", "伊春区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230703", "230700", "南岔区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230704", "230700", "友好区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230705", "230700", "西林区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230706", "230700", "翠峦区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230707", "230700", "新青区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230708", "230700", "美溪区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230709", "230700", "金山屯区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230710", "230700", "五营区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230711", "230700", "乌马河区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230712", "230700", "汤旺河区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230713", "230700", "带岭区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230714", "230700", "乌伊岭区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230715", "230700", "红星区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230716", "230700", "上甘岭区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230722", "230700", "嘉荫县"));
        // This city has the most entries after the first, 17, from 230702 to 230781.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230781", "230700", "铁力市"));
        // 230800 佳木斯市
        obj.lisCity.add(new City("230800", "230000", "佳木斯市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230802", "230800", "永红区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230803", "230800", "向阳区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230804", "230800", "前进区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230805", "230800", "东风区"));
        // Another title with a full-width space inside, kept as written, like the one under
        // 230100.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230811", "230800", "郊　区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230822", "230800", "桦南县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230826", "230800", "桦川县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230828", "230800", "汤原县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230833", "230800", "抚远县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230881", "230800", "同江市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230882", "230800", "富锦市"));
        // 230900 七台河市
        obj.lisCity.add(new City("230900", "230000", "七台河市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230902", "230900", "新兴区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230903", "230900", "桃山区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230904", "230900", "茄子河区"));
        // The smallest city block so far, with only four areas.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("230921", "230900", "勃利县"));
        // 231000 牡丹江市
        obj.lisCity.add(new City("231000", "230000", "牡丹江市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231002", "231000", "东安区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231003", "231000", "阳明区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231004", "231000", "爱民区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231005", "231000", "西安区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231024", "231000", "东宁县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231025", "231000", "林口县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231081", "231000", "绥芬河市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231083", "231000", "海林市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231084", "231000", "宁安市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231085", "231000", "穆棱市"));
        // 231100 黑河市
        obj.lisCity.add(new City("231100", "230000", "黑河市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231102", "231100", "爱辉区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231121", "231100", "嫩江县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231123", "231100", "逊克县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231124", "231100", "孙吴县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231181", "231100", "北安市"));
        // Six areas under 231100; codes run 231102, 231121, 231123, 231124, 231181, 231182.
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231182", "231100", "五大连池市"));
        // 231200 绥化市
        obj.lisCity.add(new City("231200", "230000", "绥化市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231202", "231200", "北林区"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231221", "231200", "望奎县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231222", "231200", "兰西县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231223", "231200", "青冈县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231224", "231200", "庆安县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231225", "231200", "明水县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231226", "231200", "绥棱县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231281", "231200", "安达市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231282", "231200", "肇东市"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("231283", "231200", "海伦市"));
        // 232700 大兴安岭地区
        obj.lisCity.add(new City("232700", "230000", "大兴安岭地区"));
        // Like every area here, these last ones go to the most recently added city, 232700,
        // through get(size() - 1).
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("232721", "232700", "呼玛县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("232722", "232700", "塔河县"));
        obj.lisCity.get(obj.lisCity.size() - 1).lstArea.add(new Area("232723", "232700", "漠河县"));

        // The returned province holds 13 cities and 130 areas in total, all in mutable ArrayLists,
        // so a caller that edits them changes only this copy of the tree.
        return obj;
    }
}
