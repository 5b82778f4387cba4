/*
 * Converts an OkHttp response into the requested Java type. The type comes from the constructor,
 * or from this class's generic superclass when none was given. Parameterized types read the whole
 * body as a string and go through Gson. A BaseData with a Void payload goes through
 * BaseDataSimple.toBaseData(), and a BaseData that fails to parse with its full type is parsed
 * again as raw BaseData. Plain classes get direct String, JSONObject or JSONArray handling and
 * otherwise a Gson stream parse. Every path closes the response after reading it.
 */
package com.telrelin.base.network.callback;

import android.util.Log;

import com.telrelin.base.bean.BaseData;
import com.telrelin.base.bean.BaseDataSimple;
import com.telrelin.base.utils.GsonConvert;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.convert.StringConvert;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * des: 自定义的数据解析器
 */
public class JsonConvert<T> implements Converter<T> {
    /**
     * Target type; it may be replaced on the first conversion when it was null.
     */
    private Type type;

    public JsonConvert(Type type) {
        this.type = type;
    }


    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        if (type == null) {
            Type genType = getClass().getGenericSuperclass();
            if (genType != null)
                type = ((ParameterizedType) genType).getActualTypeArguments()[0]; // 泛型的实际类型
        }

        // The dispatch is by Type kind: ParameterizedType (for example BaseData<OssVo>), a plain
        // Class, or any other Type such as a generic array.
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }
    }

    /**
     * Returns null when the body cannot be read as a string. The response is closed before
     * parsing, since the string already holds the whole body.
     */
    private T parseParameterizedType(okhttp3.Response response, ParameterizedType type) {
        if (type == null)
            return null;

        String value = null;
        try {
            value = new StringConvert().convertResponse(response);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        response.close();

        if (value == null)
            return null;
        Type rawType = type.getRawType();  // 泛型的类型  BaseData
        Type argType = type.getActualTypeArguments()[0];  // 泛型的参数
        // Any generic type other than BaseData, for example List<String>, is parsed directly with
        // its full type.
        if (rawType != BaseData.class) {
            return GsonConvert.fromJson(value, type);
        } else if (argType == Void.class) {
            T baseData = (T) GsonConvert.fromJson(value, BaseDataSimple.class).toBaseData();
            return baseData;
        } else {
            T baseData;
            try {
                // For BaseData<OssVo> this parses the data field as OssVo.
                baseData = (T) GsonConvert.fromJson(value, type);
            } catch (Throwable e) {
                Log.e("JsonCallback", e.toString());
                // If the typed parse throws, the body is parsed again as raw BaseData, which still
                // delivers the code and message for routing.
                baseData = (T) GsonConvert.fromJson(value, BaseData.class);
            }
            return baseData;
        }
    }

    /**
     * String, JSONObject and JSONArray are built from the whole body text; any other class is
     * parsed by Gson from the body's character stream.
     */
    private T parseClass(okhttp3.Response response, Class<?> rawType) throws Exception {
        if (rawType == null)
            return null;

        ResponseBody body = response.body();
        if (body == null)
            return null;
        T data;
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (rawType == String.class) {
            data = (T) body.string();
        } else if (rawType == JSONObject.class) {
            data = (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            data = (T) new JSONArray(body.string());
        } else {
            data = GsonConvert.fromJson(jsonReader, rawType);
        }
        // 读取完响应体后再关闭
        response.close();

        return data;
    }

    /**
     * Fallback for Type kinds that are neither Class nor ParameterizedType; Gson parses them
     * straight from the body stream.
     */
    private T parseType(okhttp3.Response response, Type type) {
        if (type == null)
            return null;

        ResponseBody body = response.body();
        if (body == null)
            return null;
        JsonReader jsonReader = new JsonReader(body.charStream());

        T data = GsonConvert.fromJson(jsonReader, type);
        response.close();
        return data;
    }
}
