/*
 * Registry for one entry: it maps plugin names to class names and creates HermesPlugin instances
 * on demand, giving each a numeric id and indexing it by that id as a string. registerPlugin must
 * be called for a name before createPlugin can build it, and getDefaultPlugin simply creates the
 * plugin registered as "default".
 */
package com.dorsaza.upos.sdk.hermes;

import android.util.Log;

import java.util.HashMap;

public class HermesPluginRegistry extends HermesPluginBase {

	private String id;
	private String bundle;
	private String path;
	private Integer nextId;
	private HashMap<String, HermesPlugin> pluginsById;
	private HashMap<String, String> pluginNames;
	private static String logTag = "HermesPluginEntry";

	protected HermesPluginRegistry(String id, String bundle, String path) {
		pluginsById = new HashMap<String, HermesPlugin>();
		pluginNames = new HashMap<String, String>();
		this.id = id;
		this.bundle = bundle;
		this.path = path;
		nextId = -1;
	}

	private Class loadPluginClass(String className) throws ClassNotFoundException {
		Class obj_class = null;
		if(className != null){
			obj_class = Class.forName(className);
		}
		return obj_class;
	}

	protected void registerPlugin(String pluginName, String className) {
		pluginNames.put(pluginName, className);
	}

	protected HermesPlugin getDefaultPlugin() {
		HermesPlugin plugin = null;
		plugin = createPlugin("default");
		return plugin;
	}

	protected HermesPlugin createPlugin(String pluginName) {
		String className = pluginNames.get(pluginName);
		if (className == null) {
			Log.e(logTag, "plugin " + pluginName + " not found in entry");
			return null;
		}

		Object obj = null;
		try {
			obj = loadPluginClass(className).newInstance();
			HermesPlugin plugin = (HermesPlugin) obj;
			// The first plugin gets id 0 (-1 incremented), the second takes the zero branch and
			// gets 1, and later ones get 2, 3 and so on. Ids therefore run 0, 1, 2, just as a
			// plain increment would give.
			if(nextId == 0){
			    nextId = 1;
			} else {
			    nextId++;
			}
			plugin.setPluginId(nextId);
			plugin.setPluginName(pluginName);
			// Every created instance is stored under a new id, so creating the same name twice
			// gives two entries, and removePlugin does not free an id for reuse.
			pluginsById.put(nextId.toString(), plugin);
			return plugin;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}

		return null;
	}

	protected void removePlugin(String pluginId) {
		pluginsById.remove(pluginId);
	}

	protected HermesPlugin getPluginById(String pluginId) {
		return pluginsById.get(pluginId);
	}

	protected String getId() {
		return id;
	}
}
