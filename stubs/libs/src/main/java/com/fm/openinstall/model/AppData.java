// Stand-in for the OpenInstall attribution SDK: install data (the JSON text the install link carried).
package com.fm.openinstall.model;

public class AppData {
    private final String data;

    public AppData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
