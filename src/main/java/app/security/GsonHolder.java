/*
 * Shares one Gson instance, built once at class load with the Integer, Double and Long adapters,
 * behind the static fromJson and toJson helpers.
 */
package app.security;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonHolder {

        private static Gson gson;

        static {
            if (null == gson) {
                // These adapters bind only the boxed classes; fields declared as primitive int,
                // double or long keep Gson's built-in handling.
                gson = new GsonBuilder()
                        .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                        .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                        .registerTypeAdapter(Long.class, new LongTypeAdapter())
                        .create();
            }
        }

        private GsonHolder(){}

        public static <T>T fromJson(String json,Class<T> classOfT){
            return null != gson?gson.fromJson(json,classOfT):null;
        }

        public static String toJson(Object src){
            return null != gson?gson.toJson(src):null;
        }
}
