package com.zendetor.job.retrofit.converter;

import f.i.b.d0;
import f.i.b.j_2;
import f.k.a.a.a_2;

import j.i0;
import j.k0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import m.h_2;
import m.w;

/**
 * Retrofit converter factory: requests are serialized with the Gson adapter for the declared type,
 * responses go through CustomResponseConverter so server error codes can be intercepted before
 * normal parsing.
 */
public final class CustomGsonConverterFactory extends h_2.a_2 {
    /**
     * Create an instance using a default {@link j_2} instance for conversion.
     */
    public static CustomGsonConverterFactory create() {
        return create(a_2.a());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static CustomGsonConverterFactory create(j_2 gson) {
        return new CustomGsonConverterFactory(gson);
    }

    private final j_2 gson;

    private CustomGsonConverterFactory(j_2 gson) {
        // Fail at construction rather than on the first request if no Gson instance is supplied.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public h_2<?, i0> requestBodyConverter(Type type,
                                           Annotation[] parameterAnnotations, Annotation[] methodAnnotations, w retrofit) {
        d0<?> adapter = gson.e(f.i.b.h0.a_2.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public h_2<k0, ?> responseBodyConverter(Type type,
                                                    Annotation[] annotations, w retrofit) {
        // The raw type is passed along as well because the response converter parses the full
        // string with gson and this type, not with the adapter.
        d0<?> adapter = gson.e(f.i.b.h0.a_2.get(type));
        return new CustomResponseConverter<>(gson, adapter, type);
    }
}
