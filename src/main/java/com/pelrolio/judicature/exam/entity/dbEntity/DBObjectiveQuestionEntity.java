/*
 * Holds the data for one objective question in plain fields, each with its own getter and setter.
 * The fields cover content, four options A to D, each paired with its own ZhiShiDian id, the
 * correct answer, the user's answer, and the isCollection and isSgin flags. The accessors do no
 * checking or conversion, so any String field may be null, and values such as score and difficulty
 * stay as text.
 */
package com.pelrolio.judicature.exam.entity.dbEntity;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 客观题，选择题，判断题
 */

public class DBObjectiveQuestionEntity extends BaseModel{
   private String spjx;
   /**
    * Kept as a String rather than a number, so sorting or comparing by difficulty needs a parse
    * first.
    */
   private String difficulty;  //难度值
   private String qtype;
   /**
    * correctAnswer and userAnswer are both free-form Strings, and this class never compares them.
    */
   private String correctAnswer;
   private String status;
   private String stuff;
   private String stuffId;
   /**
    * Each option has its own ZhiShiDian id field, set and read separately; only the shared letter
    * in the names links an option to its id.
    */
   private String optionAZhiShiDianId;
   private String optionBZhiShiDianId;
   private String optionCZhiShiDianId;
   private String optionDZhiShiDianId;
   private String optionA;
   private String optionB;
   private String optionC;
   private String optionD;
   /**
    * Kept as text, like difficulty, and never parsed here.
    */
   private String score;
   private String ly;
   private String dtdb;
   private String userAnswer;
   /**
    * Defaults to false; its getter is isCollection() and its setter is setCollection(), which
    * drops the is prefix.
    */
   private boolean isCollection;
   private String content;
   /**
    * sort and answerTime are primitives, so an entity that was never given them reports 0 rather
    * than null.
    */
   private int sort;
   private String id;
   private String type;
   private int answerTime;
   private String questionResolution;
   /**
    * Defaults to false; it is read through isSgin() and written through setSgin().
    */
   private boolean isSgin;
   public int getAnswerTime() {
      return answerTime;
   }

   public String getContent() {
      return content;
   }

   public String getCorrectAnswer() {
      return correctAnswer;
   }

   public String getDifficulty() {
      return difficulty;
   }

   public String getDtdb() {
      return dtdb;
   }

   public String getId() {
      return id;
   }

   public String getLy() {
      return ly;
   }

   public String getOptionA() {
      return optionA;
   }

   public String getOptionAZhiShiDianId() {
      return optionAZhiShiDianId;
   }

   public String getOptionB() {
      return optionB;
   }

   public String getOptionBZhiShiDianId() {
      return optionBZhiShiDianId;
   }

   public String getOptionC() {
      return optionC;
   }

   public String getOptionCZhiShiDianId() {
      return optionCZhiShiDianId;
   }

   public String getOptionD() {
      return optionD;
   }

   public String getOptionDZhiShiDianId() {
      return optionDZhiShiDianId;
   }

   public String getQtype() {
      return qtype;
   }

   public String getQuestionResolution() {
      return questionResolution;
   }

   public String getScore() {
      return score;
   }

   public int getSort() {
      return sort;
   }

   public String getSpjx() {
      return spjx;
   }

   public String getStatus() {
      return status;
   }

   public String getStuff() {
      return stuff;
   }

   public String getStuffId() {
      return stuffId;
   }

   public String getType() {
      return type;
   }

   public String getUserAnswer() {
      return userAnswer;
   }

   public boolean isCollection() {
      return isCollection;
   }

   public boolean isSgin() {
      return isSgin;
   }

   public void setAnswerTime(int answerTime) {
      this.answerTime = answerTime;
   }

   public void setCollection(boolean collection) {
      isCollection = collection;
   }

   public void setContent(String content) {
      this.content = content;
   }

   public void setCorrectAnswer(String correctAnswer) {
      this.correctAnswer = correctAnswer;
   }

   public void setDifficulty(String difficulty) {
      this.difficulty = difficulty;
   }

   public void setDtdb(String dtdb) {
      this.dtdb = dtdb;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setLy(String ly) {
      this.ly = ly;
   }

   public void setOptionA(String optionA) {
      this.optionA = optionA;
   }

   public void setOptionAZhiShiDianId(String optionAZhiShiDianId) {
      this.optionAZhiShiDianId = optionAZhiShiDianId;
   }

   public void setOptionB(String optionB) {
      this.optionB = optionB;
   }

   public void setOptionBZhiShiDianId(String optionBZhiShiDianId) {
      this.optionBZhiShiDianId = optionBZhiShiDianId;
   }

   public void setOptionC(String optionC) {
      this.optionC = optionC;
   }

   public void setOptionCZhiShiDianId(String optionCZhiShiDianId) {
      this.optionCZhiShiDianId = optionCZhiShiDianId;
   }

   public void setOptionD(String optionD) {
      this.optionD = optionD;
   }

   public void setOptionDZhiShiDianId(String optionDZhiShiDianId) {
      this.optionDZhiShiDianId = optionDZhiShiDianId;
   }

   public void setQtype(String qtype) {
      this.qtype = qtype;
   }

   public void setQuestionResolution(String questionResolution) {
      this.questionResolution = questionResolution;
   }

   public void setScore(String score) {
      this.score = score;
   }

   public void setSgin(boolean sgin) {
      isSgin = sgin;
   }

   public void setSort(int sort) {
      this.sort = sort;
   }

   public void setSpjx(String spjx) {
      this.spjx = spjx;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public void setStuff(String stuff) {
      this.stuff = stuff;
   }

   public void setStuffId(String stuffId) {
      this.stuffId = stuffId;
   }

   public void setType(String type) {
      this.type = type;
   }

   /**
    * Overwrites any earlier answer without checking it against correctAnswer or the options.
    */
   public void setUserAnswer(String userAnswer) {
      this.userAnswer = userAnswer;
   }
}
