/*
 * A serializable pair that setLanguage sends as one object; the tests read both fields back from
 * it.
 */
package com.elraro.system.data;

import java.io.Serializable;

/**
 * A UI language and its country.
 */
public class LanguageData implements Serializable {

    public String language = null;
    public String country = null;

    public LanguageData(String language, String country) {
        this.language = language;
        this.country = country;
    }
}
