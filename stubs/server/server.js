// Working replacement for the training organisation's server, which can't be had here.
// It serves the app's routes (every request is a POST of JSON to /mobile/process) and the files the
// app fetches, on 127.0.0.1 ports 8083 and 8089, from data held in memory and seeded from data.json.
// Verification codes can't be sent by SMS here: they are written to this program's log.
// Run: node stubs/server/server.js
'use strict';
const http = require('http');
const crypto = require('crypto');
const fs = require('fs');
const path = require('path');

const data = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8'));
const tokens = {};        // token -> userName
const registerCodes = {}; // mobile -> code
const recoverCodes = {};  // userName -> code
const uploads = {};       // path -> image bytes sent by the app
let uploadCount = 0;

// Some screens show errorInfo, others errorCode: both carry the message unless a code is given.
function fail(errorInfo, errorCode) {
  const e = new Error(errorInfo);
  e.errorCode = errorCode || errorInfo;
  throw e;
}

// Passwords come through the app's AesUtils.encrypt: AES/ECB/PKCS5Padding, Base64.
function decrypt(text, key) {
  try {
    const decipher = crypto.createDecipheriv('aes-128-ecb', Buffer.from(key, 'utf8'), null);
    return Buffer.concat([decipher.update(Buffer.from(String(text), 'base64')), decipher.final()]).toString('utf8');
  } catch (e) {
    return fail('密码格式错误');
  }
}

function findUser(userName) {
  return data.users.find(u => u.userName === userName);
}

function newCode(route, key) {
  const code = String(crypto.randomInt(100000, 1000000));
  console.log(`${route} ${key} vcode=${code}`);
  return code;
}

function loginData(user) {
  const token = crypto.randomBytes(16).toString('hex');
  tokens[token] = user.userName;
  return {token: token, orgNO: user.orgNO, isShow: user.isShow, url: data.planUrl};
}

// Routes that need no log-in.
const open = {
  APP_ACCOUNT_LOGINSUBMIT(p) {
    const user = findUser(p.userName);
    if (!user || user.password !== decrypt(p.password, 'AES_KEY_16_BYTES')) fail('用户名或密码错误');
    return loginData(user);
  },
  APP_ACCOUNT_REGIVALIDATE(p) {
    if (data.users.some(u => u.telPhone === p.mobile)) fail('该手机号已注册');
    registerCodes[p.mobile] = newCode('APP_ACCOUNT_REGIVALIDATE', p.mobile);
    return null;
  },
  APP_ACCOUNT_CHECK_VCODE(p) {
    if (!p.vcode || registerCodes[p.mobile] !== p.vcode) fail('验证码错误');
    return {mobile: p.mobile, vcode: p.vcode};
  },
  APP_ACCOUNT_REGISTE(p) {
    if (!p.vcode || registerCodes[p.mobile] !== p.vcode) fail('验证码错误');
    if (findUser(p.userName)) fail('该用户名已存在');
    delete registerCodes[p.mobile];
    const user = {
      userName: p.userName, password: decrypt(p.password, 'AES_KEY_16_BYTES'),
      userId: String(1000 + data.users.length + 1), type: p.type, name: p.userName, sex: 1, orgName: '',
      orgNO: '', duty: '', telPhone: p.mobile, email: '', levelName: '', isShow: 0
    };
    data.users.push(user);
    return loginData(user);
  },
  APP_ACCOUNT_FORGOTPASSWORD_GETVCODE(p) {
    if (!findUser(p.userName)) fail('用户不存在');
    recoverCodes[p.userName] = newCode('APP_ACCOUNT_FORGOTPASSWORD_GETVCODE', p.userName);
    return null;
  },
  APP_ACCOUNT_FORGOTPASSWORD_CHKVCODE(p) {
    if (!p.vcode || recoverCodes[p.userName] !== p.vcode) fail('验证码错误');
    return {userName: p.userName, vcode: p.vcode};
  },
  APP_ACCOUNT_UPDATEPWD(p) {
    if (!p.vcode || recoverCodes[p.userName] !== p.vcode) fail('验证码错误');
    delete recoverCodes[p.userName];
    findUser(p.userName).password = decrypt(p.password, 'AES_KEY_16_CHARS');
    return null;
  },
  APP_ACCOUNT_LOGINOUT(p, token) {
    delete tokens[token];
    return null;
  }
};

// Routes for the user that the token names.
const routes = {
  APP_ACCOUNT_USERINFO(p, user) {
    return {
      userId: user.userId, type: user.type, name: user.name, userName: user.userName, sex: user.sex,
      orgName: user.orgName, duty: user.duty, telPhone: user.telPhone, email: user.email, levelName: user.levelName
    };
  },
  APP_ACCOUNT_USERUPDATE(p, user) {
    if (p.verifyPwd !== user.password) fail('当前密码错误');
    if (p.mobile !== undefined) user.telPhone = p.mobile;
    if (p.email !== undefined) user.email = p.email;
    if (p.password !== undefined) user.password = decrypt(p.password, 'AES_KEY_16_BYTES');
    return {phone: user.telPhone, email: user.email};
  },
  APP_ACCOUNT_CHECKPWD(p, user) {
    if (decrypt(p.password, 'AES_KEY_16_BYTES') !== user.password) fail('密码错误');
    return null;
  },
  APP_ACCOUNT_UPGRADE_MODE() {
    return data.version;
  },
  APP_ACCOUNT_MENU(p) {
    return data.menus[p.menuId] || [];
  },
  // Articles of a category, or of every category under a menu; newest first, paged from 1.
  APP_ACCOUNT_NOTICE(p) {
    const menu = data.menus[p.categorie] || [];
    const found = data.articles
      .filter(a => a.categorie === p.categorie || menu.some(m => m.id === a.categorie))
      .filter(a => a.title.includes(p.title || ''))
      .sort((a, b) => b.issuedDate.localeCompare(a.issuedDate));
    return page(found, p.page - 1, p.rows);
  },
  // Training area: plans, theory courses, member search and training records.
  APP_ACCOUNT_TRAININGPLAN_LIST(p, user) {
    return mine(data.plans, user).filter(r => r.releaseStatus === Number(p.releaseStatus));
  },
  APP_ACCOUNT_TRAININGPLANSEARCH_LIST(p) {
    return data.plans.filter(r => r.personId === p.searchUserId && r.releaseStatus === Number(p.releaseStatus));
  },
  APP_ACCOUNT_TRAININGPLAN_DETAIL(p) {
    return one(data.plans, 'id', p.trainingplanId);
  },
  APP_ACCOUNT_TRAININGPLAN_MEMBER(p) {
    return one(data.plans, 'id', p.trainingplanId).members;
  },
  APP_ACCOUNT_THEORYCOURSE_LIST(p, user) {
    return mine(data.courses, user).filter(r => r.courseType === p.courseType);
  },
  APP_ACCOUNT_THEORYCOURSE_DETAIL(p) {
    return one(data.courses, 'courseDetailId', p.courseDetailId);
  },
  // Members whose name or user name holds the keyword, paged from 1.
  APP_ACCOUNT_OTHERUSERINFO(p) {
    const found = data.users.concat(data.trainees).filter(u => u.name.includes(p.paramValue) || u.userName.includes(p.paramValue))
      .map(u => ({userId: u.userId, userName: u.userName, name: u.name, orgName: u.orgName, deptFullname: u.orgName}));
    return {total: found.length, rows: page(found, p.page - 1, p.rows)};
  },
  APP_ACCOUNT_TRAININGPLAN_FILELIST(p, user) {
    return mine(data.records, user).filter(r => r.releaseStatus === Number(p.releaseStatus));
  },
  APP_ACCOUNT_TRAININGPLAN_FILEDETAIL(p) {
    return data.recordImages.filter(i => i.wetLeaseFileid === p.leaseFileId);
  },
  // Applies the added, replaced and deleted images of a record; the record then waits for review.
  APP_ACCOUNT_TRAININGPLAN_UPLOAD(p, user) {
    const record = one(mine(data.records, user), 'id', p.trainingplanId);
    if (!(p.images || []).length) fail('没有需要上传的图片');
    for (const image of p.images || []) {
      if (image.type === 'del') {
        data.recordImages = data.recordImages.filter(i => i.id !== image.imageId);
        continue;
      }
      const id = String(++uploadCount);
      const imagePath = 'record/' + id + '.jpg';
      uploads['/imageupload/' + imagePath] = Buffer.from(image.base64, 'base64');
      if (image.type === 'mod' && image.imageId) {
        Object.assign(one(data.recordImages, 'id', image.imageId), {path: imagePath, examinestatus: '1'});
      } else {
        data.recordImages.push({id: 'u' + id, wetLeaseFileid: record.leaseFileId, path: imagePath, examinestatus: '1', status: 1});
      }
    }
    record.examinestatus = '1';
    return null;
  },
  APP_ACCOUNT_HOTELARRANGE(p, user) {
    return page(mine(data.hotels, user), p.currentPage, p.pageSize);
  },
  APP_ACCOUNT_TRAFFIC(p, user) {
    return page(mine(data.traffics, user), p.currentPage, p.pageSize);
  },
  APP_ACCOUNT_ENTRYANDEXIT(p, user) {
    return page(mine(data.entryExits, user), p.currentPage, p.pageSize);
  },
  APP_ACCOUNT_HOTELARRANGE_DETAIL(p, user) {
    return one(mine(data.hotels, user), 'id', p.id);
  },
  APP_ACCOUNT_TRAFFIC_DETAIL(p, user) {
    return one(mine(data.traffics, user), 'id', p.id);
  },
  APP_ACCOUNT_ENTRYANDEXIT_DETAIL(p, user) {
    return one(mine(data.entryExits, user), 'id', p.id);
  },
  APP_ACCOUNT_SYSAPPMESSAGE(p, user) {
    return page(mine(data.messages, user).sort((a, b) => b.sendTime.localeCompare(a.sendTime)), p.currentPage, p.pageSize);
  },
  APP_ACCOUNT_SYSAPPMESSAGE_DETAIL(p, user) {
    return one(mine(data.messages, user), 'messageId', p.messageId);
  },
  // E-learning attachments, questionnaires and feedback.
  APP_ACCOUNT_ELEARN_ATTACHMENTS(p, user) {
    return mine(data.attachments, user);
  },
  APP_ACCOUNT_ATTACHMENTS_PERCENT(p, user) {
    one(mine(data.attachments, user), 'attachmentId', p.attachmentId).learnPercent = p.learnPercent;
    return null;
  },
  APP_ACCOUNT_SURVEY_LIST(p) {
    return data.surveys.filter(s => s.personId === p.userId);
  },
  APP_SATISFACTION_SURVEY_LIST(p, user) {
    return mine(data.satisfactionSurveys, user);
  },
  APP_ACCOUNT_SUBJECT_LIST(p) {
    return data.surveySubjects.filter(s => s.type === p.type);
  },
  // Every option of every subject; a person's earlier answer selects it (fill-ins carry the text).
  APP_ACCOUNT_ANSWER_LIST(p) {
    return data.surveyOptions.map(o => {
      const answer = data.surveyAnswers.find(a => a.personId === p.personId
        && a.trainingplanId === p.trainingplanId && a.answerTheAnswerId === o.id);
      return Object.assign({}, o, answer ? {isTheAnswer: 1, questionType: answer.answerTheAnswer} : {isTheAnswer: 0});
    });
  },
  // The questions as answered; their questionnaires are then submitted.
  APP_ACCOUNT_NELSURVEY_SUBMIT(p) {
    for (const question of objectsOf(p.jsonStr)) {
      data.surveyQuestions.push(Object.assign({personId: p.personId, type: p.type}, question));
      data.surveys.filter(s => s.personId === p.personId && s.trainingPlanId === question.trainingplanId)
        .forEach(s => Object.assign(s, {status: '已提交', completeTime: now()}));
    }
    return null;
  },
  // The chosen options and texts; they replace the person's earlier answers to those subjects.
  APP_ACCOUNT_PERSONANSWER_SUBMIT(p) {
    const answers = objectsOf(p.jsonStr);
    data.surveyAnswers = data.surveyAnswers.filter(a => a.personId !== p.personId
      || !answers.some(b => b.trainingplanId === a.trainingplanId && b.subjectId === a.subjectId));
    data.surveyAnswers.push(...answers);
    return null;
  },
  APP_ACCOUNT_FEEDBACK(p, user) {
    const images = (p.images || []).map(image => {
      const imagePath = '/imageupload/feedback/' + (++uploadCount) + '.jpg';
      uploads[imagePath] = Buffer.from(image.base64, 'base64');
      return imagePath;
    });
    data.feedbacks.push({personId: user.userId, feedbackContent: p.feedbackContent, images: images, createOn: now()});
    return null;
  }
};

// jsonStr as QuestionnaireApi writes it: JSON objects joined by commas, each brace turned into a bracket.
function objectsOf(jsonStr) {
  let text = '', quoted = false;
  for (let i = 0; i < jsonStr.length; i++) {
    let c = jsonStr[i];
    if (quoted && c === '\\') c += jsonStr[++i];
    else if (c === '"') quoted = !quoted;
    else if (!quoted && (c === '[' || c === ']')) c = c === '[' ? '{' : '}';
    text += c;
  }
  return JSON.parse('[' + text + ']');
}

function now() {
  const d = new Date();
  return new Date(d.getTime() - d.getTimezoneOffset() * 60000).toISOString().slice(0, 19).replace('T', ' ');
}

// The records of data that belong to the user (personId is the user's id).
function mine(list, user) {
  return list.filter(r => r.personId === user.userId);
}

function one(list, key, value) {
  return list.find(r => r[key] === value) || fail('记录不存在');
}

function page(list, index, size) {
  return list.slice(index * size, (index + 1) * size);
}

function processRequest(body) {
  const route = body.routeCode;
  const p = body.paramter || {};
  if (open[route]) return open[route](p, body.token);
  if (!routes[route]) fail('未知的接口：' + route, 'unknownRoute');
  const user = findUser(tokens[body.token]);
  if (!user) fail('登录已失效，请重新登录', 'logout');
  return routes[route](p, user);
}

function handle(req, res) {
  const chunks = [];
  req.on('data', c => chunks.push(c));
  req.on('end', () => {
    const url = new URL(req.url, 'http://' + req.headers.host);
    if (req.method === 'POST' && url.pathname === '/mobile/process') {
      let reply;
      try {
        const body = JSON.parse(Buffer.concat(chunks).toString('utf8'));
        console.log('route ' + body.routeCode);
        reply = {success: 1, errorCode: '', errorInfo: '', data: processRequest(body)};
      } catch (e) {
        reply = {success: 0, errorCode: e.errorCode || 'badRequest', errorInfo: e.message};
      }
      res.writeHead(200, {'Content-Type': 'application/json; charset=utf-8'});
      res.end(JSON.stringify(reply));
      return;
    }
    if (url.pathname === '/plan/all') {
      planPage(req.headers.cookie, res);
      return;
    }
    serveFile(url.pathname, res);
  });
}

// Training area: the "all plans" page, the planUrl that the log-in hands out. It knows its user by
// the MySessionId cookie: the token as the app's AesUtils.encrypt gives it.
function planPage(cookie, res) {
  const session = /(?:^|;\s*)MySessionId=([^;]*)/.exec(cookie || '');
  let user;
  try {
    user = session && findUser(tokens[decrypt(session[1], 'AES_KEY_16_BYTES')]);
  } catch (e) {
    user = null;
  }
  res.writeHead(user ? 200 : 401, {'Content-Type': 'text/html; charset=utf-8'});
  if (!user) {
    res.end('<html><body><p>登录已失效，请重新登录</p></body></html>');
    return;
  }
  const rows = mine(data.plans, user).map(r => [r.trainingStartTime, r.trainingEndTime, '模拟机训练 ' + r.modelType + ' ' + r.trainingTypeName, r.region])
    .concat(mine(data.courses, user).map(c => [c.beginTime, c.endTime, '理论课程 ' + c.planeType + ' ' + c.trainSubject, c.roomLocation]))
    .sort((a, b) => a[0].localeCompare(b[0]))
    .map(r => `<tr><td>${r[0].slice(0, 16)}-${r[1].slice(11, 16)}</td><td>${r[2]}</td><td>${r[3]}</td></tr>`);
  res.end(`<html><body><h3>${user.name}的全部训练计划</h3><table>${rows.join('')}</table></body></html>`);
}

const types = {'.html': 'text/html; charset=utf-8', '.png': 'image/png', '.pdf': 'application/pdf',
  '.apk': 'application/vnd.android.package-archive'};

// Files under files/; a path ending in / serves its index.html.
function serveFile(pathname, res) {
  if (uploads[pathname]) {
    res.writeHead(200, {'Content-Type': 'image/jpeg'});
    res.end(uploads[pathname]);
    return;
  }
  const file = path.join(__dirname, 'files', path.normalize(decodeURIComponent(pathname)).replace(/^(\.\.[\/\\])+/, ''),
    pathname.endsWith('/') ? 'index.html' : '');
  fs.readFile(file, (err, content) => {
    if (err) {
      res.writeHead(404, {'Content-Type': 'text/plain; charset=utf-8'});
      res.end('not found');
      return;
    }
    res.writeHead(200, {'Content-Type': types[path.extname(file)] || 'application/octet-stream'});
    res.end(content);
  });
}

let listening = 0;
for (const port of [8083, 8089]) {
  http.createServer(handle).listen(port, '127.0.0.1', () => {
    if (++listening === 2) console.log('listening on 8083 and 8089');
  });
}
