package com.bravitor.steadyapp.unimodules;

import expo.modules.filesystem.FileSystemPackage;

import j.a.a.b;

import java.util.Arrays;
import java.util.List;

import app.plugin.PluginProvider;

/**
 * Unimodule packages handed to the module registry provider.
 */
public class ModuleRegistry {
  /**
   * Returns a fresh list of eight plugin providers, the file system package among them.
   * Arrays.asList makes it fixed-size, so callers cannot add or remove entries.
   */
  public List<PluginProvider> getModules() {
    return Arrays.<PluginProvider>asList(
        new b(),
        new FileSystemPackage(),
        new j.a.b.b(),
        new j.a.c.b(),
        new j.a.d.b(),
        new j.a.e.b(),
        new j.a.f.b(),
        new j.a.g.j_2()
    );
  }
}
