/*
 * Collects chosen option numbers in a set created by addAnswer on first use, with a time starting
 * at 0.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.HashSet;
import java.util.Set;

/**
 * 用户选择的答案
 */
public class UserAnswer2023Entity {
    private volatile Set<Integer> answer;
    private volatile int time = 0;

    /**
     * A HashSet keeps each item once: addAnswer(2) twice leaves one element.
     */
    public synchronized void addAnswer(int item){
        if(answer == null){
            answer = new HashSet<>();
        }
        this.answer.add(item);
    }

    public void clearAnswer(){
        if(answer != null){
            answer.clear();
        }
    }

    public void removeAnswer(int item){
        if(answer != null){
            answer.remove(item);
        }
    }

    public synchronized void setTime(int time){
        this.time = time;
    }

    /**
     * Returns the live set, or null before any add or set.
     */
    public synchronized Set<Integer> getAnswer(){
        return answer;
    }

    public int getTime(){
        return time;
    }

    public void setAnswer(Set<Integer> answer) {
        this.answer = answer;
    }

}
