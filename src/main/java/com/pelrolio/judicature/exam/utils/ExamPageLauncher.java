/*
 * Builds an Intent with a Bundle of extras for one of five exam screens and starts it. Each
 * launcher is a static method, and the class keeps no state of its own. Most launchers set a page
 * type and a question type, then copy request fields into flat extras. Several also query
 * QuestionHistoryDao for a saved record, and only when one is found do they add continuation
 * extras: is_continue, last_position and, for objective screens, userAnswer. The resume methods
 * read a DBQuestionHistoryEntity and route it by question type and uuid to the launchers here, so
 * a new history type needs a case in them. Type codes that match no case open nothing.
 */
package com.pelrolio.judicature.exam.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pelrolio.judicature.exam.activity.AnswerReport2023Activity;
import com.pelrolio.judicature.exam.activity.AnswerReportActivity;
import com.pelrolio.judicature.exam.activity.LawEntryDetailActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveQuestion2023Activity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity2023;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.ObjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.QuestionNotesEntity;
import com.pelrolio.judicature.exam.entity.RequestCollectionEntity;
import com.pelrolio.judicature.exam.entity.RequestObjectiveZtssEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.VipObjectiveSubmitEntry;
import com.pelrolio.judicature.exam.entity.VipSubjectiveQuestionEntry;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;

/**
 * Utility class for launching exam-related activities.
 * Consolidates all the repetitive Bundle + Intent + startActivity patterns across the app.
 */
public class ExamPageLauncher {

    // --- Subjective question (SubjectiveQuestionActivity) ---

    /**
     * Open subjective question list filtered by year
     */
    public static void openSubjectiveByYear(Context context, RequestSubjectiveQuestionEntity entity,
                                            boolean isContinue, int lastPosition) {
        // Differs from openSubjectiveForResult in two ways: it uses the ztssZtType question type
        // instead of nbztType, and it also passes the entity's law. resumeSubjectiveFromHistory
        // calls it for history type "ZT", with isContinue true and the saved position.
        Bundle bundle = new Bundle();
        bundle.putString(SubjectiveQuestionActivity.pageTypeKey, SubjectiveQuestionActivity.practiceMode);
        bundle.putString(SubjectiveQuestionActivity.questionTypeKey, SubjectiveQuestionActivity.ztssZtType);
        bundle.putString(SubjectiveQuestionActivity.qtypeKey, entity.getQtype());
        bundle.putString(SubjectiveQuestionActivity.yearKey, entity.getYear());
        bundle.putString(SubjectiveQuestionActivity.lawKey, entity.getLaw());
        bundle.putBoolean(SubjectiveQuestionActivity.isContinueKey, isContinue);
        bundle.putInt(SubjectiveQuestionActivity.lastPositionKey, lastPosition);
        Intent intent = new Intent(context, SubjectiveQuestionActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void openSubjectiveQuestion(Context context, RequestSubjectiveQuestionEntity entity,
                                              boolean isContinue, int lastPosition) {
        // Passing -1 makes openSubjectiveForResult use plain startActivity, so no result comes
        // back to the caller. resumeSubjectiveFromHistory takes this path for unfinished "NBZT"
        // history.
        openSubjectiveForResult(context, entity, isContinue, lastPosition, -1);
    }

    /**
     * Open subjective exercise; a requestCode of -1 starts without waiting for a result
     */
    public static void openSubjectiveForResult(Context context, RequestSubjectiveQuestionEntity entity,
                                               boolean isContinue, int lastPosition, int requestCode) {
        // Unlike openSubjectiveByYear, no law extra is set here; only qtype and year come from the
        // entity.
        Bundle bundle = new Bundle();
        bundle.putString(SubjectiveQuestionActivity.pageTypeKey, SubjectiveQuestionActivity.practiceMode);
        bundle.putString(SubjectiveQuestionActivity.questionTypeKey, SubjectiveQuestionActivity.nbztType);
        bundle.putString(SubjectiveQuestionActivity.qtypeKey, entity.getQtype());
        bundle.putString(SubjectiveQuestionActivity.yearKey, entity.getYear());
        bundle.putBoolean(SubjectiveQuestionActivity.isContinueKey, isContinue);
        bundle.putInt(SubjectiveQuestionActivity.lastPositionKey, lastPosition);
        Intent intent = new Intent(context, SubjectiveQuestionActivity.class);
        intent.putExtras(bundle);
        // Any other requestCode casts context to AppCompatActivity. A context that is not one,
        // such as an Application context, throws ClassCastException, so callers passing a real
        // code must pass the activity itself. That activity then receives the result in
        // onActivityResult.
        if (requestCode == -1) {
            context.startActivity(intent);
        } else {
            ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Open subjective question by chapter
     */
    public static void openSubjectiveByChapter(Context context, RequestSubjectiveQuestionEntity entity,
                                               boolean isContinue, int lastPosition) {
        // Filters by chapter instead of year and uses ztssMntType. The entity's year is ignored
        // here. resumeSubjectiveFromHistory sends history type "MNT" to this method.
        Bundle bundle = new Bundle();
        bundle.putString(SubjectiveQuestionActivity.pageTypeKey, SubjectiveQuestionActivity.practiceMode);
        bundle.putString(SubjectiveQuestionActivity.questionTypeKey, SubjectiveQuestionActivity.ztssMntType);
        bundle.putString(SubjectiveQuestionActivity.qtypeKey, entity.getQtype());
        bundle.putString(SubjectiveQuestionActivity.chapterKey, entity.getChapter());
        bundle.putString(SubjectiveQuestionActivity.lawKey, entity.getLaw());
        bundle.putBoolean(SubjectiveQuestionActivity.isContinueKey, isContinue);
        bundle.putInt(SubjectiveQuestionActivity.lastPositionKey, lastPosition);
        Intent intent = new Intent(context, SubjectiveQuestionActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Open subjective question from history/bookmark by uuid
     */
    public static void openSubjectiveByUuid(Context context, String uuid) {
        // Only the review page type and the uuid are set, with no question type, continue flag or
        // position. resumeSubjectiveFromHistory uses this whenever an "NBZT" or "ZJMC" entry has a
        // non-empty uuid.
        Bundle bundle = new Bundle();
        bundle.putString(SubjectiveQuestionActivity.pageTypeKey, SubjectiveQuestionActivity.reviewMode);
        bundle.putString(SubjectiveQuestionActivity.uuidKey, uuid);
        Intent intent = new Intent(context, SubjectiveQuestionActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // --- Online mock subjective (ZJMC, ZJMK -> SubjectiveQuestionActivity) ---

    /**
     * Open ZJMC online mock subjective
     */
    public static void openZjmcSubjective(Context context, String showName, String requestJson) {
        // requestJson is passed unchanged under qwayKey. The same showName serves both as the
        // displayed name and as the key for the progress lookup below.
        Bundle bundle = new Bundle();
        bundle.putString(SubjectiveQuestionActivity.pageTypeKey, SubjectiveQuestionActivity.practiceMode);
        bundle.putString(SubjectiveQuestionActivity.questionTypeKey, SubjectiveQuestionActivity.zjmcType);
        bundle.putString(SubjectiveQuestionActivity.qwayKey, requestJson);
        bundle.putString(SubjectiveQuestionActivity.homeShowNameKey, showName);

        // Saved progress is matched by show name alone. When a record is found, its question id
        // list and position are passed on; when none is found, the page gets no continuation
        // extras at all.
        DBQuestionHistoryEntity local = QuestionHistoryDao.findZgtZjmcByName(showName);
        if (local != null) {
            bundle.putString(SubjectiveQuestionActivity.questionIdJsonKey, local.getQuestionIdJson());
            // These two extras use literal key strings, not the isContinueKey and lastPositionKey
            // constants used by openSubjectiveByYear and its siblings. Changing either the
            // literals or the constants means checking both against what
            // SubjectiveQuestionActivity reads.
            bundle.putBoolean("is_continue", true);
            bundle.putInt("last_position", local.getPosition());
        }

        Intent intent = new Intent(context, SubjectiveQuestionActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Open ZJMK subjective
     */
    public static void openZjmkSubjective(Context context, String mockName, String mockId) {
        // Has the same shape as openZjmcSubjective, but the mock id replaces the request JSON and
        // progress is looked up through findZgtZjmkByName using the mock name.
        Bundle bundle = new Bundle();
        bundle.putString(SubjectiveQuestionActivity.pageTypeKey, SubjectiveQuestionActivity.practiceMode);
        bundle.putString(SubjectiveQuestionActivity.questionTypeKey, SubjectiveQuestionActivity.zjmkType);
        // The mock id is passed under mockVolumeIdKey exactly as received.
        bundle.putString(SubjectiveQuestionActivity.mockVolumeIdKey, mockId);
        bundle.putString(SubjectiveQuestionActivity.homeShowNameKey, mockName);

        DBQuestionHistoryEntity local = QuestionHistoryDao.findZgtZjmkByName(mockName);
        if (local != null) {
            bundle.putString(SubjectiveQuestionActivity.questionIdJsonKey, local.getQuestionIdJson());
            bundle.putBoolean("is_continue", true);
            bundle.putInt("last_position", local.getPosition());
        }

        Intent intent = new Intent(context, SubjectiveQuestionActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Open exercise -- delegates to openExerciseObjective
     */
    public static void openExercise(Context context, String exerciseId, String year) {
        // resumeFromHistory calls this for unfinished "NBZT" entries. The position therefore comes
        // from a fresh lookup by year and exercise id, not from the entry that was passed in.
        openExerciseObjective(context, exerciseId, year);
    }

    /**
     * Resume subjective question from history, routed by questionType
     */
    public static void resumeSubjectiveFromHistory(Context context, DBQuestionHistoryEntity entry) {
        // A string switch throws NullPointerException on null, so every entry passed here must
        // carry a question type. Types not listed, including "ZXT" and "TASKCARD", open nothing.
        String type = entry.getQuestionType();
        switch (type) {
            case "ZT": {
                RequestSubjectiveQuestionEntity question = new RequestSubjectiveQuestionEntity();
                question.setQtype(entry.getQtype());
                question.setYear(entry.getYear());
                question.setLaw(entry.getLaw());
                // Example: a "ZT" entry saved at position 7 rebuilds a request from its qtype,
                // year and law, then opens openSubjectiveByYear with isContinue true and
                // lastPosition 7. The entry's chapter is not copied.
                openSubjectiveByYear(context, question, true, entry.getPosition());
                break;
            }
            case "MNT": {
                RequestSubjectiveQuestionEntity question = new RequestSubjectiveQuestionEntity();
                question.setQtype(entry.getQtype());
                question.setChapter(entry.getChapter());
                question.setLaw(entry.getLaw());
                openSubjectiveByChapter(context, question, true, entry.getPosition());
                break;
            }
            case "NBZT":
                // If the history has an uuid, it's a submitted view; otherwise it's continuing
                if (TextUtils.isEmpty(entry.getUuid())) {
                    RequestSubjectiveQuestionEntity question = new RequestSubjectiveQuestionEntity();
                    question.setQtype(entry.getQtype());
                    question.setYear(entry.getYear());
                    // This goes through openSubjectiveQuestion, so requestCode is -1 and nothing
                    // waits for a result. The entry's law and chapter are not copied.
                    openSubjectiveQuestion(context, question, true, entry.getPosition());
                    break;
                }
                openSubjectiveByUuid(context, entry.getUuid());
                break;
            case "ZJMC":
                // A "ZJMC" entry without a uuid does not use its own position. openZjmcSubjective
                // repeats the history lookup by home show name and uses that record's position and
                // question ids.
                if (TextUtils.isEmpty(entry.getUuid())) {
                    openZjmcSubjective(context, entry.getHomeShowName(), entry.getZjmcRequestJson());
                    break;
                }
                openSubjectiveByUuid(context, entry.getUuid());
                break;
            default:
                break;
        }
    }

    // --- Task card subjective (-> SubjectiveQuestionActivity2023) ---

    /**
     * Open task card subjective question (single vs multiple)
     */
    public static void openTaskCardSubjective(Context context,
                                              TaskCardUtils.VipDoTaskType type,
                                              VipSubjectiveQuestionEntry entry,
                                              String showName) {
        // Targets SubjectiveQuestionActivity2023 using literal page_type and question_type keys,
        // but the show name goes under SubjectiveQuestionActivity's homeShowNameKey constant.
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "1");

        // TextUtils.equals accepts null, so any plan type other than "2", null included, selects
        // CARD_SINGLE. For example, planType "2" gives CARD_MULTIPLE and planType "1" gives
        // CARD_SINGLE.
        boolean isMultipleChoice = TextUtils.equals(entry.getPlanType(), "2");
        if (isMultipleChoice) {
            bundle.putString("question_type", "CARD_MULTIPLE");
        } else {
            bundle.putString("question_type", "CARD_SINGLE");
        }

        bundle.putString("correct_type", "correct_type_ai");
        // The whole entry goes to the page as one JSON string under VIP_PARAMS_KEY.
        bundle.putString(SubjectiveQuestionActivity2023.VIP_PARAMS_KEY, JsonUtils.toJson(entry));
        bundle.putString(SubjectiveQuestionActivity.homeShowNameKey, showName);

        // RESTART only skips the lookup. Unlike openTaskCardObjective, it deletes no saved
        // history, so the record for this plan id and plan type stays in the database. Any other
        // type resumes at that record's position when a record exists.
        if (type != TaskCardUtils.VipDoTaskType.RESTART) {
            DBQuestionHistoryEntity local = QuestionHistoryDao.findZgtTaskcardAi(entry.getPlanId(), entry.getPlanType());
            if (local != null) {
                bundle.putBoolean(SubjectiveQuestionActivity2023.IS_CONTINUE_KEY, true);
                bundle.putInt(SubjectiveQuestionActivity2023.LAST_POSITION_KEY, local.getPosition());
            }
        }

        Intent intent = new Intent(context, SubjectiveQuestionActivity2023.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // --- Task card objective (TASKCARD -> ObjectiveQuestion2023Activity) ---

    /**
     * Open task card objective question; a restart or plan type "7" clears the saved history
     */
    public static void openTaskCardObjective(Context context,
                                             TaskCardUtils.VipDoTaskType type,
                                             VipObjectiveSubmitEntry entry,
                                             String showName) {
        // The entry goes as JSON under zjmc_request_json, the same key openZjmcObjective uses for
        // its request string; only question_type differs between the two.
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "1");
        bundle.putString("question_type", "TASKCARD");
        bundle.putString("zjmc_request_json", JsonUtils.toJson(entry));
        bundle.putString("home_show_name", showName);

        // Plan type "7" clears history even when the type is CONTINUE, so resumeFromHistory's
        // TASKCARD path still sends such a plan no continuation extras. Example: planType "7" with
        // CONTINUE deletes the saved record and adds nothing to the bundle.
        if (type == TaskCardUtils.VipDoTaskType.RESTART
                || TextUtils.equals(entry.getPlanType(), "7")) {
            // The find before the delete restricts the delete call to plans that have a record. On
            // this branch, no continuation extras are added either way.
            DBQuestionHistoryEntity existing = QuestionHistoryDao.findKgtTaskcard(entry.getPlanId(), entry.getPlanType());
            if (existing != null) {
                QuestionHistoryDao.deleteKgtTaskcardByPlan(entry.getPlanId(), entry.getPlanType());
            }
        } else {
            // When a record exists, its question id list, position and spare1 are passed on, with
            // spare1 going under the userAnswer key.
            DBQuestionHistoryEntity local = QuestionHistoryDao.findKgtTaskcard(entry.getPlanId(), entry.getPlanType());
            if (local != null) {
                bundle.putString("question_id_json", local.getQuestionIdJson());
                bundle.putBoolean("is_continue", true);
                bundle.putInt("last_position", local.getPosition());
                bundle.putString("userAnswer", local.getSpare1());
            }
        }

        Intent intent = new Intent(context, ObjectiveQuestion2023Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // --- FFBX objective (-> ObjectiveQuestion2023Activity) ---

    /**
     * Open FFBX objective
     */
    public static void openFfbxObjective(Context context, String showName,
                                         RequestObjectiveZtssEntity entity) {
        // Request fields are copied under different names: years becomes "year", lawId becomes
        // "law_id" and chapter becomes "chapter_id". resumeFromHistory reaches this method for
        // unfinished "ZXT" entries.
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "1");
        bundle.putString("question_type", "FFBX");
        bundle.putString("home_show_name", showName);
        bundle.putString("year", entity.getYears());
        bundle.putString("qtype", entity.getQtype());
        bundle.putString("law_id", entity.getLawId());
        bundle.putString("chapter_id", entity.getChapter());

        // Progress is found by law and chapter only, so year and qtype play no part in the match.
        // Unlike openZjmcObjective, no saved question id list is passed.
        DBQuestionHistoryEntity local = QuestionHistoryDao.findKgtZxtByLawChapter(entity.getLawId(), entity.getChapter());
        if (local != null) {
            bundle.putBoolean("is_continue", true);
            bundle.putInt("last_position", local.getPosition());
            bundle.putString("userAnswer", local.getSpare1());
        }

        Intent intent = new Intent(context, ObjectiveQuestion2023Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // --- Collection ---

    /**
     * Open collection/bookmark -- dispatches to objective, subjective or law entry based on qtType.
     */
    public static void openCollection(Context context, RequestCollectionEntity entity) {
        // One bundle is created before the switch and filled by whichever branch runs. A null
        // qtType makes the string switch throw NullPointerException. Codes other than "1", "2" and
        // "3" return without opening anything.
        Bundle bundle = new Bundle();
        String topic = entity.getQtType();
        switch (topic) {
            case "1": {
                // objective collection
                bundle.putString("page_type", "1");
                bundle.putString("question_type", "SCB");
                // Each branch serialises the same collection request but puts it under a different
                // key: the literal collection_params here, then the COLLECTION_PARAMS_KEY of
                // SubjectiveQuestionActivity2023 or of LawEntryDetailActivity.
                bundle.putString("collection_params", JsonUtils.toJson(entity));
                Intent intent = new Intent(context, ObjectiveQuestion2023Activity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            }
            case "2": {
                // subjective collection
                bundle.putString("page_type", "1");
                bundle.putString("question_type", "SC");
                // Subjective collections use correct_type_zz, whereas task cards and AI correction
                // use correct_type_ai.
                bundle.putString("correct_type", "correct_type_zz");
                bundle.putString(SubjectiveQuestionActivity2023.COLLECTION_PARAMS_KEY, JsonUtils.toJson(entity));
                Intent intent = new Intent(context, SubjectiveQuestionActivity2023.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            }
            case "3": {
                // law entry detail
                bundle.putString(LawEntryDetailActivity.QUESTION_TYPE_KEY, LawEntryDetailActivity.QUESTION_TYPE_COLLECTION);
                // Collections open the law entry page with PAGE_TYPE_OBJECTIVE, while openNotes
                // opens the same page with PAGE_TYPE_SUBJECTIVE.
                bundle.putString(LawEntryDetailActivity.PAGE_TYPE_KEY, LawEntryDetailActivity.PAGE_TYPE_OBJECTIVE);
                bundle.putString(LawEntryDetailActivity.COLLECTION_PARAMS_KEY, JsonUtils.toJson(entity));
                Intent intent = new Intent(context, LawEntryDetailActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    // --- Notes ---

    /**
     * Navigate to question notes -- dispatches by tType
     */
    public static void openNotes(@NonNull Context context, @NonNull QuestionNotesEntity entity) {
        // A null entity or an empty tType does not throw here. The new exception is only printed
        // for its stack trace, and the method returns without opening a page.
        if (entity == null || TextUtils.isEmpty(entity.getTType())) {
            new Exception("the entity or tType must not bo empty").printStackTrace();
            return;
        }
        // intent is not assigned before the switch. Each case assigns it and the default case
        // returns, which satisfies Java's definite-assignment rule for the code after the switch.
        Intent intent;
        Bundle bundle = new Bundle();
        switch (entity.getTType()) {
            case "1":
                bundle.putString("page_type", "1");
                bundle.putString("question_type", "NOTES");
                bundle.putString("correct_type", "correct_type_zz");
                bundle.putString(SubjectiveQuestionActivity2023.NOTE_PARAMS_KEY, JsonUtils.toJson(entity));
                intent = new Intent(context, SubjectiveQuestionActivity2023.class);
                break;
            case "2":
                // Objective notes differ from the other two branches: page type is "2", the
                // question type is the lower-case "notes", and the serialised entity goes under
                // zjmc_request_json.
                bundle.putString("page_type", "2");
                bundle.putString("question_type", "notes");
                bundle.putString("zjmc_request_json", JsonUtils.toJson(entity));
                intent = new Intent(context, ObjectiveQuestion2023Activity.class);
                break;
            case "3":
                bundle.putString(LawEntryDetailActivity.QUESTION_TYPE_KEY, LawEntryDetailActivity.QUESTION_TYPE_NOTES);
                bundle.putString(LawEntryDetailActivity.PAGE_TYPE_KEY, LawEntryDetailActivity.PAGE_TYPE_SUBJECTIVE);
                bundle.putString(LawEntryDetailActivity.COLLECTION_PARAMS_KEY, JsonUtils.toJson(entity));
                intent = new Intent(context, LawEntryDetailActivity.class);
                break;
            default:
                // An unknown tType prints a message to standard output and returns before the
                // unassigned intent could be used.
                System.out.println("intent error!");
                return;
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // --- AI Correction (HD_MK -> SubjectiveQuestionActivity2023) ---

    /**
     * Open AI subjective correction (auto-correct mode)
     */
    public static void openAiCorrection(Context context, String examId, String qtype) {
        // examId goes under VOLUME_ID_KEY along with qtype. This method does no history lookup, so
        // it passes no continuation extras.
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "1");
        bundle.putString("question_type", "HD_MK");
        bundle.putString("correct_type", "correct_type_ai");
        bundle.putString(SubjectiveQuestionActivity2023.QTYPE_KEY, qtype);
        bundle.putString(SubjectiveQuestionActivity2023.VOLUME_ID_KEY, examId);
        Intent intent = new Intent(context, SubjectiveQuestionActivity2023.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // --- Questions bank search result (SS -> ObjectiveQuestion2023Activity) ---

    /**
     * Open search result question detail
     */
    public static void openSearchResult(Context context, String questionId, String isCollected) {
        // The id and the collected flag are wrapped in an ObjectiveQuestionIdEntity and sent as
        // one JSON string. Page type "2" is used here, as in openBlackList and the objective notes
        // branch.
        ObjectiveQuestionIdEntity entity = new ObjectiveQuestionIdEntity();
        entity.setQuestionId(questionId);
        entity.setIsCollected(isCollected);
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "2");
        bundle.putString("question_type", "SS");
        bundle.putString("search_question_json", JsonUtils.toJson(entity));
        Intent intent = new Intent(context, ObjectiveQuestion2023Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // --- Exercise objective (NBZT -> ObjectiveQuestion2023Activity) ---

    /**
     * Open exercise objective, continuing from local history if present
     */
    public static void openExerciseObjective(Context context, String exerciseId, String year) {
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "1");
        bundle.putString("question_type", "NBZT");
        bundle.putString("exercise_id", exerciseId);
        bundle.putString("year", year);

        // The lookup takes year first and exercise id second, the reverse of this method's
        // parameter order. On a match, position and spare1 (as userAnswer) are added, but no
        // question id list.
        DBQuestionHistoryEntity local = QuestionHistoryDao.findKgtNbztByYearExercise(year, exerciseId);
        if (local != null) {
            bundle.putBoolean("is_continue", true);
            bundle.putInt("last_position", local.getPosition());
            bundle.putString("userAnswer", local.getSpare1());
        }

        Intent intent = new Intent(context, ObjectiveQuestion2023Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // --- Objective question history resume (from history entries) ---

    /**
     * Resume objective question from history
     */
    public static void resumeFromHistory(Context context, DBQuestionHistoryEntity entry) {
        // TextUtils.isEmpty treats null and "" alike, so either value selects the reopen branch
        // below.
        String uuid = entry.getUuid();
        if (TextUtils.isEmpty(uuid)) {
            // Continuing an unfinished exercise -- route by questionType
            String type = entry.getQuestionType();
            // As in resumeSubjectiveFromHistory, a null question type throws from the string
            // switch.
            switch (type) {
                case "ZT":
                    RequestObjectiveZtssEntity requestZt = new RequestObjectiveZtssEntity();
                    requestZt.setYears(entry.getYear());
                    requestZt.setQtype(entry.getQtype());
                    requestZt.setLawId(entry.getLaw());
                    requestZt.setChapter(entry.getChapter());
                    // ZT and MNT pass the entry's own position and spare1 straight through. ZXT,
                    // NBZT, ZJMC and TASKCARD instead hand off to launchers that query
                    // QuestionHistoryDao again for their progress.
                    openTestObjectiveZt(context, entry.getHomeShowName(), requestZt, true,
                            entry.getPosition(), entry.getSpare1());
                    break;
                case "MNT":
                    RequestObjectiveZtssEntity requestMnt = new RequestObjectiveZtssEntity();
                    requestMnt.setYears(entry.getYear());
                    requestMnt.setQtype(entry.getQtype());
                    requestMnt.setLawId(entry.getLaw());
                    requestMnt.setChapter(entry.getChapter());
                    openMockTestObjective(context, entry.getHomeShowName(), requestMnt, true,
                            entry.getPosition(), entry.getSpare1());
                    break;
                case "ZXT":
                    RequestObjectiveZtssEntity requestFfbx = new RequestObjectiveZtssEntity();
                    requestFfbx.setYears(entry.getYear());
                    requestFfbx.setQtype(entry.getQtype());
                    requestFfbx.setLawId(entry.getLaw());
                    requestFfbx.setChapter(entry.getChapter());
                    // entry.getPosition() is not used here, because openFfbxObjective finds
                    // progress again by law and chapter.
                    openFfbxObjective(context, entry.getHomeShowName(), requestFfbx);
                    break;
                case "NBZT":
                    openExercise(context, entry.getExerciseId(), entry.getYear());
                    break;
                case "ZJMC":
                    openZjmcObjective(context, entry.getHomeShowName(), entry.getZjmcRequestJson());
                    break;
                case "TASKCARD":
                    // The task card request is rebuilt from the JSON stored with the history
                    // entry. CONTINUE is passed, but a plan type of "7" still clears the saved
                    // record inside openTaskCardObjective.
                    VipObjectiveSubmitEntry vip = JsonUtils.fromJson(entry.getVipParamsJson(), VipObjectiveSubmitEntry.class);
                    openTaskCardObjective(context, TaskCardUtils.VipDoTaskType.CONTINUE, vip, entry.getHomeShowName());
                    break;
                default:
                    break;
            }
        } else {
            // Completed exercise -- go to answer report
            String questionType = null;
            // History types map to report types as follows: ZT becomes ZTSS_ZT, MNT becomes
            // ZTSS_MNT, and NBZT, ZJMC and TASKCARD stay unchanged. Example: a finished "MNT"
            // entry with uuid u opens the answer report with ZTSS_MNT and u.
            switch (entry.getQuestionType()) {
                case "ZT":
                    questionType = "ZTSS_ZT";
                    break;
                case "MNT":
                    questionType = "ZTSS_MNT";
                    break;
                case "NBZT":
                    questionType = "NBZT";
                    break;
                case "ZJMC":
                    questionType = "ZJMC";
                    break;
                case "TASKCARD":
                    questionType = "TASKCARD";
                    break;
                default:
                    break;
            }
            // questionType stays null for unmapped types such as ZXT, and TextUtils.isEmpty(null)
            // is true, so those finished entries open nothing.
            if (!TextUtils.isEmpty(questionType)) {
                openAnswerReport(context, questionType, entry.getUuid());
            }
        }
    }

    // --- Law entry from history ---

    /**
     * Open law entry detail from history
     */
    public static void openLawEntryFromHistory(Context context, DBQuestionHistoryEntity historyEntry) {
        Bundle bundle = new Bundle();
        // Always opens as a continuation at the saved position, with law, group and chapter ids
        // taken from the entry. There is no uuid branch here as there is in the resume methods.
        bundle.putString(LawEntryDetailActivity.QUESTION_TYPE_KEY, LawEntryDetailActivity.QUESTION_TYPE_PRACTICE);
        bundle.putString(LawEntryDetailActivity.PAGE_TYPE_KEY, LawEntryDetailActivity.PAGE_TYPE_MIXED);
        bundle.putString(LawEntryDetailActivity.LAW_ID_KEY, historyEntry.getLaw());
        bundle.putString(LawEntryDetailActivity.GROUP_ID_KEY, historyEntry.getGroupId());
        bundle.putString(LawEntryDetailActivity.CHAPTER_ID_KEY, historyEntry.getChapter());
        bundle.putString(LawEntryDetailActivity.HOME_SHOW_NAME_KEY, historyEntry.getHomeShowName());
        bundle.putBoolean(LawEntryDetailActivity.IS_CONTINUE_KEY, true);
        bundle.putInt(LawEntryDetailActivity.LAST_POSITION_KEY, historyEntry.getPosition());
        Intent intent = new Intent(context, LawEntryDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // --- Answer report ---

    /**
     * Navigate to answer report
     */
    public static void openAnswerReport(Context context, String questionType, String uuid) {
        Bundle bundle = new Bundle();
        bundle.putString("question_type", questionType);
        // The uuid travels as the exam id. resumeFromHistory passes the ZTSS_ prefixed types for
        // ZT and MNT entries.
        bundle.putString(AnswerReport2023Activity.EXAM_ID_KEY, uuid);
        Intent intent = new Intent(context, AnswerReport2023Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // --- MockTest objective (from resumeFromHistory) ---

    /**
     * Open MNT (mock test) objective
     */
    public static void openMockTestObjective(Context context, String showName,
                                             RequestObjectiveZtssEntity entity,
                                             boolean isContinue, int lastPosition, String answers) {
        // Takes continuation state from the caller instead of querying history. is_continue,
        // userAnswer and last_position are therefore set every time, even when isContinue is
        // false.
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "1");
        bundle.putString("question_type", "ZTSS_MNT");
        bundle.putString("home_show_name", showName);
        bundle.putString("year", entity.getYears());
        bundle.putString("qtype", entity.getQtype());
        bundle.putString("law_id", entity.getLawId());
        bundle.putString("chapter_id", entity.getChapter());
        bundle.putBoolean("is_continue", isContinue);
        bundle.putString("userAnswer", answers);
        bundle.putInt("last_position", lastPosition);
        Intent intent = new Intent(context, ObjectiveQuestion2023Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Open ZT objective
     */
    public static void openTestObjectiveZt(Context context, String showName,
                                           RequestObjectiveZtssEntity entity,
                                           boolean isContinue, int lastPosition, String answers) {
        // Differs from openMockTestObjective only in the question type, ZTSS_ZT, and in the order
        // of the qtype and year puts, which has no effect on the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "1");
        bundle.putString("question_type", "ZTSS_ZT");
        bundle.putString("home_show_name", showName);
        bundle.putString("qtype", entity.getQtype());
        bundle.putString("year", entity.getYears());
        bundle.putString("law_id", entity.getLawId());
        bundle.putString("chapter_id", entity.getChapter());
        bundle.putBoolean("is_continue", isContinue);
        bundle.putString("userAnswer", answers);
        bundle.putInt("last_position", lastPosition);
        Intent intent = new Intent(context, ObjectiveQuestion2023Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Open ZJMC objective, continuing from local history if present
     */
    public static void openZjmcObjective(Context context, String showName,
                                         String zjmcRequestJson) {
        // This is the objective counterpart of openZjmcSubjective. History comes from
        // findKgtZjmcByName instead of findZgtZjmcByName, and spare1 is also passed as userAnswer.
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "1");
        bundle.putString("question_type", "ZJMC");
        bundle.putString("zjmc_request_json", zjmcRequestJson);
        bundle.putString("home_show_name", showName);

        DBQuestionHistoryEntity local = QuestionHistoryDao.findKgtZjmcByName(showName);
        if (local != null) {
            bundle.putString("question_id_json", local.getQuestionIdJson());
            bundle.putBoolean("is_continue", true);
            bundle.putInt("last_position", local.getPosition());
            bundle.putString("userAnswer", local.getSpare1());
        }

        Intent intent = new Intent(context, ObjectiveQuestion2023Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Open ZJMK objective
     */
    public static void openZjmkObjective(Context context, String showName,
                                         String zjmcRequestJson) {
        // Same as openZjmcObjective except for question type ZJMK and the findKgtZjmkByName
        // lookup. The request string still goes under zjmc_request_json.
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "1");
        bundle.putString("question_type", "ZJMK");
        bundle.putString("zjmc_request_json", zjmcRequestJson);
        bundle.putString("home_show_name", showName);

        DBQuestionHistoryEntity local = QuestionHistoryDao.findKgtZjmkByName(showName);
        if (local != null) {
            bundle.putString("question_id_json", local.getQuestionIdJson());
            bundle.putBoolean("is_continue", true);
            bundle.putInt("last_position", local.getPosition());
            bundle.putString("userAnswer", local.getSpare1());
        }

        Intent intent = new Intent(context, ObjectiveQuestion2023Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Open exercise from history entry
     */
    public static void openExerciseHistory(Context context, DBQuestionHistoryEntity historyEntry) {
        // The entry's question type is passed through unchanged, and no history lookup or
        // continuation extras are added, so the saved position is not sent.
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "1");
        bundle.putString("question_type", historyEntry.getQuestionType());
        bundle.putString("exercise_id", historyEntry.getExerciseId());
        bundle.putString("year", historyEntry.getYear());
        bundle.putString("qtype", historyEntry.getQtype());
        Intent intent = new Intent(context, ObjectiveQuestion2023Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Open objective questions from history; continues when saved question ids exist
     */
    public static void openObjectiveHistory(Context context, DBQuestionHistoryEntity historyEntry) {
        // Continuation here depends on the question id list stored in the entry, not on a database
        // lookup. With a null or empty list, only the request, law and show name are sent.
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "1");
        bundle.putString("question_type", historyEntry.getQuestionType());
        bundle.putString("zjmc_request_json", historyEntry.getZjmcRequestJson());
        bundle.putString("law_id", historyEntry.getLaw());
        bundle.putString("home_show_name", historyEntry.getHomeShowName());
        if (!TextUtils.isEmpty(historyEntry.getQuestionIdJson())) {
            // The id list goes under SubjectiveQuestionActivity.questionIdJsonKey even though the
            // target is ObjectiveQuestion2023Activity. openZjmcObjective uses the literal
            // "question_id_json" for the same purpose.
            bundle.putString(SubjectiveQuestionActivity.questionIdJsonKey, historyEntry.getQuestionIdJson());
            bundle.putBoolean("is_continue", true);
            bundle.putInt("last_position", historyEntry.getPosition());
            bundle.putString("userAnswer", historyEntry.getSpare1());
        }
        Intent intent = new Intent(context, ObjectiveQuestion2023Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Open black list objective questions
     */
    public static void openBlackList(Context context, String lawId, String chapterId) {
        // Uses page type "2" with question type blackList. Only the law and chapter ids are
        // passed, and there is no history lookup.
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "2");
        bundle.putString("question_type", "blackList");
        bundle.putString("chapter_id", chapterId);
        bundle.putString("law_id", lawId);
        Intent intent = new Intent(context, ObjectiveQuestion2023Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Open wrong question book (CTB) objective questions
     */
    public static void openWrongBook(Context context, String chapterId) {
        // Only the chapter id is passed. Unlike openBlackList, there is no law id and the page
        // type is "1".
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "1");
        bundle.putString("question_type", "CTB");
        bundle.putString("chapter_id", chapterId);
        Intent intent = new Intent(context, ObjectiveQuestion2023Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
