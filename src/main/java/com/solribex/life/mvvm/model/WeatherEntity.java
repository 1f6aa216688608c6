package com.solribex.life.mvvm.model;

/**
 * @describe: 天气实体
 */
public class WeatherEntity {


    /**
     * cityid : 101090106
     * date : 2019-03-12
     * week : 星期二
     * update_time : 2019-03-12 15:01:07
     * city : 无棣
     * cityEn : wudi
     * country : 中国
     * countryEn : China
     * wea : 多云转阴
     * wea_img : yun
     * tem : 17
     * tem1 : 25
     * tem2 : 8
     * win : 北风转南风
     * win_speed : 4-5级
     * win_meter : 30km/h
     * humidity : 22%
     * visibility :
     * pressure : 1011
     * air : 102
     * air_pm25 : 111
     * air_level : 轻度污染
     * air_tips : 空气略微污染，易感人群应适当减少室外活动
     * rain_pcpn : 0.0mm
     * uvIndex :
     * uvDescription :
     * aqi : {"cityid":"101090106","air":"102","air_level":"轻度污染","air_tips":"空气略微污染，易感人群应适当减少室外活动","update_time":"2019-03-12 15:01:07","country":"中国","city":"无棣","pm25":"29","pm25_desc":"优","kouzhao":"不用戴口罩~","yundong":"可以适当的进行户外运动~","waichu":"可以适当的进行户外活动~","kaichuang":"可以开窗呼吸~","pm10":"91","pm10_desc":"优","o3":"37","o3_desc":"优","so2":"51","so2_desc":"良","no2":"40","no2_desc":"优","co":"1","co_desc":"优","cityEn":"wudi","countryEn":"China"}
     * alarm : {"alarm_type":"01","alarm_level":"11","alarm_content":"无棣县气象台2019年03月15日07时01分发布雾浓度预报：预计15日上午，我县将有轻雾。市民若出行请注意保护安全。"}
     * nums : 8
     */

    public String cityid;
    public String date;
    public String week;
    public String update_time;
    public String city;
    public String cityEn;
    public String country;
    public String countryEn;
    public String wea;
    public String wea_img;
    /**
     * tem, tem1 and tem2 are numeric strings such as "17", "25" and "8". Parse them before
     * comparing.
     */
    public String tem;
    public String tem1;
    public String tem2;
    public String win;
    public String win_speed;
    /**
     * Units stay inside these strings, e.g. "30km/h", "22%" and "0.0mm".
     */
    public String win_meter;
    public String humidity;
    public String visibility;
    public String pressure;
    public String air;
    public String air_pm25;
    public String air_level;
    public String air_tips;
    public String rain_pcpn;
    public String uvIndex;
    public String uvDescription;
    /**
     * aqi carries its own copies of air, air_level, city and update_time alongside the top-level
     * fields.
     */
    public AqiBean aqi;
    public AlarmBean alarm;
    /**
     * The only numeric field at this level. All other values are strings.
     */
    public int nums;

    /**
     * The day and night fields are absent from the sample. They stay null when the response lacks
     * them.
     */
    public String wea_day;          // 白天的天气描述
    public String wea_day_img;      // 白天的天气图标
    public String wea_night;        // 晚间的天气描述
    public String wea_night_img;    // 晚间的天气图标
    public String win_speed_day;        // 白天的风力
    public String win_speed_night;      // 夜间的风力

    public static class AqiBean {
        /**
         * cityid : 101090106
         * air : 102
         * air_level : 轻度污染
         * air_tips : 空气略微污染，易感人群应适当减少室外活动
         * update_time : 2019-03-12 15:01:07
         * country : 中国
         * city : 无棣
         * pm25 : 29
         * pm25_desc : 优
         * kouzhao : 不用戴口罩~
         * yundong : 可以适当的进行户外运动~
         * waichu : 可以适当的进行户外活动~
         * kaichuang : 可以开窗呼吸~
         * pm10 : 91
         * pm10_desc : 优
         * o3 : 37
         * o3_desc : 优
         * so2 : 51
         * so2_desc : 良
         * no2 : 40
         * no2_desc : 优
         * co : 1
         * co_desc : 优
         * cityEn : wudi
         * countryEn : China
         */

        public String cityid;
        public String air;
        public String air_level;
        public String air_tips;
        public String update_time;
        public String country;
        public String city;
        public String pm25;
        public String pm25_desc;
        public String kouzhao;
        public String yundong;
        public String waichu;
        public String kaichuang;
        /**
         * No counterpart in the sample, so it stays null when absent.
         */
        public String jinghuaqi;
        public String pm10;
        public String pm10_desc;
        public String o3;
        public String o3_desc;
        public String so2;
        public String so2_desc;
        public String no2;
        public String no2_desc;
        public String co;
        public String co_desc;
        public String cityEn;
        public String countryEn;
    }

    public static class AlarmBean {
        /**
         * alarm_type : 01
         * alarm_level : 11
         * alarm_content : 无棣县气象台2019年03月15日07时01分发布雾浓度预报：预计15日上午，我县将有轻雾。市民若出行请注意保护安全。
         */

        public String alarm_type;
        public String alarm_level;
        public String alarm_content;
    }
}
