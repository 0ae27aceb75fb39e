/*
 * Holds a name, a boolean state and a list of LittleSubjectInfoEntity items, with a toString that
 * prints all three.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

public class MySubjectInfoEntity {

    private String name;
    private boolean state;
    private ArrayList<LittleSubjectInfoEntity> littleSubjectInfoEntities;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The boolean getter uses the is prefix, so it is named isState rather than getState.
     */
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public ArrayList<LittleSubjectInfoEntity> getLittleSubjectInfoEntities() {
        return littleSubjectInfoEntities;
    }

    public void setLittleSubjectInfoEntities(ArrayList<LittleSubjectInfoEntity> littleSubjectInfoEntities) {
        this.littleSubjectInfoEntities = littleSubjectInfoEntities;
    }

    @Override
    public String toString() {
        // The list prints through ArrayList.toString, which calls each element's toString.
        // LittleSubjectInfoEntity defines none, so each element prints as its class name and hash
        // code.
        return "MySubjectInfoEntity{" +
                "name='" + name + '\'' +
                ", state=" + state +
                ", littleSubjectInfoEntities=" + littleSubjectInfoEntities +
                '}';
    }

    /**
     * Non-static inner class with four private fields and no accessors or constructor of its own.
     */
    public class LittleSubjectInfoEntity {

        private String name;
        private String imgUrl;
        private String startDate;
        private String endDate;

    }


}
