/*
 * Aggregates other modules by type name for one device model, while itself being a Modual.
 * Registering a module copies that module's functions into the platform's own map, so the
 * inherited getConfig, setConfig and hasConfig reach them by name. It also points the module back
 * at the platform. getConfigNames answers which function names belong to a comma-separated list of
 * module types.
 */
package com.elraro.system.plugin;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

abstract public class Platform extends Modual {

    protected String model = null;
    protected HashMap<String, Modual> modualList = new HashMap<String, Modual>();

    public Platform(String model, String type, Context context) {
        super(context);
        this.model = model;
        this.setType(type);
        this.setPlatform(this);
    }

    public String getModelName() {
        return this.model;
    }

    /**
     * Copies only the entries present at this moment, so functions a module registers later never
     * reach the platform map. A same-named function from a later module overwrites the earlier
     * one, and a module with the same type name replaces the earlier module.
     */
    protected void regModual(Modual modual) {

        Iterator<Map.Entry<String, ModualFunction>> iter = modual.getList().entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, ModualFunction> entry = iter.next();
            this.functionList.put(entry.getKey(), entry.getValue());
        }
        this.modualList.put(modual.getTypeName(), modual);
        modual.setPlatform(this);
    }

    /**
     * Only drops the type lookup; functions copied in by regModual stay in the platform map.
     */
    protected void removeModual(String type)
    {
        this.modualList.remove(type);
    }

    /**
     * Everything up to the first comma is discarded as a prefix, and a leading SHOWUI selects
     * uiList instead of all names. "SHOWUI,NET,SYS" lists the uiList names of NET and SYS, while
     * "NET,SYS" skips NET and lists all of SYS. With no comma, indexOf gives -1 and the whole
     * string is used. Unknown types add nothing.
     */
    public ArrayList<String> getConfigNames(String type) {
        ArrayList<String> list = new ArrayList<String>();

        boolean isSetShowUi = type.startsWith("SHOWUI");
        int start = type.indexOf(',');
        type = type.substring(start + 1);
        //begin split
        String[] configSet = type.split(",");
        for (int i = 0; i < configSet.length; i++) {
            Modual m = modualList.get(configSet[i]);
            if (m != null) {
                if (isSetShowUi) {
                    for (int a = 0; a < m.getUiList().size(); a++)
                        list.add(m.getUiList().get(a));
                } else {
                    Iterator<Map.Entry<String, ModualFunction>> iter = m.getList().entrySet().iterator();
                    Map.Entry<String, ModualFunction> entry = null;
                    while (iter.hasNext()) {
                        entry = iter.next();
                        list.add(entry.getKey());
                    }
                }
            }
        }

        return list;
    }
}
