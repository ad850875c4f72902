/*
 * Turns an HTTP response body into the declared result type, intercepting one server code first.
 * The body is read once as text and logged. If it is a JSON object, a missing "code" field is
 * filled with "500", and a code of "202500" yields a ResponModel whose error code depends on
 * "data". Every other body is bound to the declared Type by Gson. Failures are rethrown as
 * RuntimeException, and the body is closed on every path.
 */
package com.zendetor.job.retrofit.converter;

import android.util.Log;

import com.zendetor.job.base.ResponModel;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

import org.json.JSONObject;

public final class CustomResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private TypeAdapter<T> adapter;
    private Type mType;

    public CustomResponseConverter(Gson gson, TypeAdapter<T> adapter, Type mType) {
        this.gson = gson;
        this.adapter = adapter;
        this.mType = mType;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        //将服务器返回json解析成ResponModel,方便对code[判断服务器是否正常返回数据],message[服务器返回的异常信息],data[json对象string]
        ResponModel model = new ResponModel();
        try {
            String response = value.string();//返回的json字符串
            Log.e("CustomResponseConverter", "convert: " + response);
            // Only text starting exactly with "{" is inspected; arrays, bare values or JSON with
            // leading whitespace go straight to Gson.
            if (response.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(response);

                // 判断如果json对象中没有code字段，则加上错误码
                String code = "500";
                if (jsonObject.has("code")) {
                    code = jsonObject.getString("code");//code:服务器返回的数据对错标志
                } else {
                    // Writing the default back into response lets the Gson parse below see it,
                    // e.g. {"data":1} is parsed as {"data":1,"code":"500"}.
                    jsonObject.put("code", code);
                    response = jsonObject.toString();
                }

                if (code.equals("202500")) {
                    String finalMsg = jsonObject.getString("message");
                    model.setData(jsonObject.opt("data"));
                    // 根据data的值区分错误码
                    if (model.getData().toString().equals("basic") || model.getData().toString().equals("photo")) {
                        model.setErrorCode("2025001");
                    } else if (model.getData().toString().equals("intention")) {
                        model.setErrorCode("2025002");
                    } else {
                        model.setErrorCode("202500");
                    }
                    model.setErrorMsg(finalMsg);
                    return (T) model;
                } else {
                    return gson.fromJson(response, mType);
                }
            } else {
                return gson.fromJson(response, mType);
            }

        } catch (Exception e) {
            Log.d("CustomResponseConverter", "convert: "+e);
            throw new RuntimeException(e.getMessage());
        } finally {
            value.close();
        }
    }
}
