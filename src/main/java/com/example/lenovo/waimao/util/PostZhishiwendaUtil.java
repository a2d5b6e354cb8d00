/*
 * Gson target of ApiService.getZhishiwenda: a numeric code plus questions, each with an asker,
 * title, time and one nested answer, and a client-side flag for whether that answer is shown.
 */
package com.example.lenovo.waimao.util;

import java.util.List;

/**
 * 知识问答接口返回的数据
 */
public class PostZhishiwendaUtil {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String title;
        private String time;
        /**
         * A single object, not a list; it is null when the key is missing, so callers must check
         * it before reading getAnswer().getContent().
         */
        private AnswerBean answer;
        // 是否展开回复, 不是接口的字段
        private boolean click;

        public String getNickname() {
            return nickname;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public boolean isClick() {
            return click;
        }

        /**
         * Freshly parsed items start with click false, so the expanded state is lost whenever the
         * list is rebuilt from a new response.
         */
        public void setClick(boolean click) {
            this.click = click;
        }
    }

    public static class AnswerBean {
        private String nickname;
        private String content;
        /**
         * The name must match the JSON key exactly, trailing digit included, or Gson leaves it
         * null.
         */
        private String updatedAtStr1;

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getUpdatedAtStr1() {
            return updatedAtStr1;
        }
    }
}
